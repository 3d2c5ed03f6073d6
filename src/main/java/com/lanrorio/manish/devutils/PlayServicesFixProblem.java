/*
 * Troubleshooting screen with five collapsible rows and four fix buttons, plus a banner ad.
 * onCreate inflates the layout, starts the ad load and looks up every row, content area, button
 * and arrow. onStart then attaches a listener to each row and button, and each listener receives
 * this activity. That order matters: the listeners need the view fields to be filled in first.
 */
package com.lanrorio.manish.devutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class PlayServicesFixProblem extends AppCompatActivity {

    private RelativeLayout rowLayout1;
    private RelativeLayout rowLayout2;
    private RelativeLayout rowLayout3;
    private RelativeLayout rowLayout4;
    private RelativeLayout rowLayout5;

    LinearLayout linearRow1;
    LinearLayout linearRow2;
    LinearLayout linearRow3;
    LinearLayout linearRow4;
    LinearLayout linearRow5;

    private Button fixButton1;
    private Button fixButton2;
    private Button fixButton3;
    private Button fixButton4;

    ImageView arrowIcon1;
    ImageView arrowIcon2;
    ImageView arrowIcon3;
    ImageView arrowIcon4;
    ImageView arrowIcon5;

    /**
     * Per-row expanded flags that the row toggle listeners can reach through this activity. The
     * first row starts at 1 and the other four start at 0.
     */
    int updateRowExpanded = 1;

    int clearCacheRowExpanded = 0;
    int clearDataRowExpanded = 0;
    int connectionRowExpanded = 0;
    int restartRowExpanded = 0;

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * connectivity service, a null network or any thrown exception gives false.
     */
    final boolean isNetworkConnected(){
        try{
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        }
        catch(Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_services_fix_problem);

        this.setTitle("Fix Problems");

        // The Mobile Ads SDK is initialised with the app id from resources before the first ad
        // request below.
        MobileAds.initialize(this, getResources().getString(R.string.adsappid));

        AdRequest adRequest=new AdRequest.Builder().build();
        AdView adView=findViewById(R.id.adView);
        adView.loadAd(adRequest);
        // The listener is set after loadAd is called. It is still attached before the asynchronous
        // load can report back on the main thread.
        adView.setAdListener(new FixProblemBannerAdListener(this, adView));

        rowLayout1 = findViewById(R.id.rl1);
        rowLayout2 = findViewById(R.id.rl2);
        rowLayout3 = findViewById(R.id.rl3);
        rowLayout4 = findViewById(R.id.rl4);
        rowLayout5 = findViewById(R.id.rl5);

        // The ll views are kept package-visible, unlike the rl rows, so the listeners given this
        // activity can reach them. The same applies to the arrow icons.
        linearRow1 = findViewById(R.id.ll1);
        linearRow2 = findViewById(R.id.ll2);
        linearRow3 = findViewById(R.id.ll3);
        linearRow4 = findViewById(R.id.ll4);
        linearRow5 = findViewById(R.id.ll5);

        fixButton1 = findViewById(R.id.button1);
        fixButton2 = findViewById(R.id.button2);
        fixButton3 = findViewById(R.id.button3);
        fixButton4 = findViewById(R.id.button4);

        // Arrow icons are paired with rows one to five through the up_down, up_down2 to up_down5
        // ids.
        arrowIcon1 = findViewById(R.id.up_down);
        arrowIcon2 = findViewById(R.id.up_down2);
        arrowIcon3 = findViewById(R.id.up_down3);
        arrowIcon4 = findViewById(R.id.up_down4);
        arrowIcon5 = findViewById(R.id.up_down5);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground. Each time, a new listener
        // replaces the previous one on every view.
        rowLayout1.setOnClickListener(new UpdateRowToggleListener(this));
        rowLayout2.setOnClickListener(new ClearCacheRowToggleListener(this));
        rowLayout3.setOnClickListener(new ClearDataRowToggleListener(this));
        rowLayout4.setOnClickListener(new ConnectionRowToggleListener(this));
        rowLayout5.setOnClickListener(new RestartRowToggleListener(this));

        // Only four fix buttons exist for the five rows, so the restart row gets a toggle but no
        // button handler here.
        fixButton1.setOnClickListener(new PlayServicesStoreClickListener(this));
        fixButton2.setOnClickListener(new PlayServicesSettingsClickListener(this));
        fixButton3.setOnClickListener(new PlayServicesClickListener(this));
        fixButton4.setOnClickListener(new ConnectionStatusClickListener(this));
    }
}
