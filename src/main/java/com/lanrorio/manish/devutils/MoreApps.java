/*
 * Screen promoting other apps, with a banner ad, two strips of remote screenshots for two of the
 * apps, and one button per app. The strips are built in onCreate only if a network connection
 * exists at that moment; otherwise both are hidden for the life of the activity. Each screenshot
 * carries its URL as its view tag, and onClick reads that tag to open a full-image screen,
 * checking the network again first. onResume re-checks which of the three apps are installed and
 * labels each button open or install, so labels update after the user installs one and comes back.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MoreApps extends AppCompatActivity implements View.OnClickListener{

    private Button openCoderButton;
    private Button openGuideButton;
    private Button openIgenButton;
    /**
     * Refreshed in each onResume. Each flag is true when the matching package is installed.
     */
    boolean coderAppInstalled, guideAppInstalled, igenAppInstalled;

    /*    ==================================================     */
    // Check for the current app is installed or not...
    private boolean isAppInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. That
        // exception is the only not-installed signal, and it is logged before false is returned.
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("MoreApps","appInstalledOrNot: PackageManager.NameNotFoundException");
            e.printStackTrace();
            installed = false;
        }
        return installed;
    }

    // Check internet is working or not...
    private boolean isNetworkAvailable() {
        try {
            // Checks only that the active network is connected, not that the internet is
            // reachable. No active network, or any exception, gives false.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.
                    getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    // ============= {onclick} ==========================
    @Override
    public void onClick(View v) {
        // open the image
        if (isNetworkAvailable())
            startActivity(new Intent(this, OpenImage.class).
                    putExtra("image_url",v.getTag().toString()));
        else
            Toast.makeText(MoreApps.this, "No Internet Connection!",
                    Toast.LENGTH_SHORT).show();
    }

    // ===================== {Activity} =============================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        // initialize the mobile ads sdk
        MobileAds.initialize(MoreApps.this
                , getResources().getString(R.string.adsappid));
        // initialize adview
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request goes out before its listener is attached.
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new MoreAppsAdListener(this, mAdView));

        openCoderButton = findViewById(R.id.bt1);
        openGuideButton = findViewById(R.id.bt2);
        openIgenButton = findViewById(R.id.bt3);
        LinearLayout coderScreenshots = findViewById(R.id.screen);
        LinearLayout guideScreenshots = findViewById(R.id.screen2);

        // The network is checked once here. Going online later does not build the strips, because
        // this branch runs only in onCreate.
        if (isNetworkAvailable()){
            String[] coderScreenshotUrls = {"https://res.cloudinary.com/example-account/image/upload/h_540/v1548190178/screenshots/cp_screen1.png"
                ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1548190178/screenshots/cp_screen2.png"
                ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1548190178/screenshots/cp_screen3.png"
                ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1548190179/screenshots/cp_screen4.png"
                ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1548190178/screenshots/cp_screen5.png"};

            String[] guideScreenshotUrls = {"https://res.cloudinary.com/example-account/image/upload/h_540/v1537287890/screenshots/bcg_screen1.png"
                    ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1537287890/screenshots/bcg_screen2.png"
                    ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1537287888/screenshots/bcg_screen4.png"
                    ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1537287889/screenshots/bcg_screen6.png"
                    ,"https://res.cloudinary.com/example-account/image/upload/h_540/v1537287889/screenshots/bcg_screen7.png"
            };

            // One ImageView per URL, appended to the strip in array order.
            for (String src: coderScreenshotUrls) {
                ImageView imageView = new ImageView(this);
                coderScreenshots.addView(imageView);
                // Width wraps the image and height fills the strip. With adjustViewBounds, the
                // width follows the image's aspect ratio once it has loaded. The right margin of
                // 15 is in pixels, not dp.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                lp.setMargins(0, 0, 15, 0);
                imageView.setLayoutParams(lp);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // Load the image
                com.bumptech.glide.DrawableTypeRequest<String> glideImage = com.bumptech.glide.Glide.with(this)
                        .load(src);
                // The builder is set up in place: the download icon shows while fetching, the
                // error icon replaces it if the load fails, and into() starts the load.
                glideImage.placeholder(R.drawable.ic_cloud_download_black_24dp);
                glideImage.error(R.drawable.ic_error_outline_black_24dp);
                glideImage.into(imageView);
                // onClick sends this tag as the image_url extra, so every clickable screenshot
                // must carry its URL as its tag.
                imageView.setTag(src);
                imageView.setOnClickListener(this);

            }

            // Same setup for the second app's screenshot strip.
            for (String src: guideScreenshotUrls) {
                ImageView imageView = new ImageView(this);
                guideScreenshots.addView(imageView);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                lp.setMargins(0, 0, 15, 0);
                imageView.setLayoutParams(lp);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // Load the image
                com.bumptech.glide.DrawableTypeRequest<String> glideImage = com.bumptech.glide.Glide.with(this)
                        .load(src);
                glideImage.placeholder(R.drawable.ic_cloud_download_black_24dp);
                glideImage.error(R.drawable.ic_error_outline_black_24dp);
                glideImage.into(imageView);
                imageView.setTag(src);
                imageView.setOnClickListener(this);

            }
        }else {
            // GONE rather than INVISIBLE, so the empty strips take no space in the layout.
            coderScreenshots.setVisibility(View.GONE);
            guideScreenshots.setVisibility(View.GONE);
        }

        // Attached whether or not the network is available, so the buttons always respond.
        openCoderButton.setOnClickListener(new OpenCpCodersListener(this));
        openGuideButton.setOnClickListener(new OpenBestComputerGuideListener(this));
        openIgenButton.setOnClickListener(new OpenIgenListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Check if app is already installed or not
        coderAppInstalled = isAppInstalled("com.cp.coders");
        guideAppInstalled = isAppInstalled("com.example.devguides.bestcomputerguide");
        igenAppInstalled = isAppInstalled("com.cp.igen");
        if (coderAppInstalled) {
            openCoderButton.setText(R.string.open_app);
        } else {
            openCoderButton.setText(R.string.install_app);
        }
        if (guideAppInstalled) {
            openGuideButton.setText(R.string.open_app);
        } else {
            openGuideButton.setText(R.string.install_app);
        }
        if (igenAppInstalled) {
            openIgenButton.setText(R.string.open_app);
        } else {
            openIgenButton.setText(R.string.install_app);
        }
    }
}
