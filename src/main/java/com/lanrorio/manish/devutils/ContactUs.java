/*
 * Shows the contact screen. It initializes and loads a banner ad with its own listener, then gives
 * the circle menu a ContactMenuListener, which starts the action for whichever button is tapped.
 */
package com.lanrorio.manish.devutils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ramotion.circlemenu.CircleMenuView;

public class ContactUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);







        // The ad app ID comes from the adsappid string resource.
        MobileAds.initialize(this,getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new ContactUsBannerAdListener(this,mAdView));



        CircleMenuView menu = findViewById(R.id.circle_menu);

        menu.setEventListener(new ContactMenuListener(this));


    }

}
