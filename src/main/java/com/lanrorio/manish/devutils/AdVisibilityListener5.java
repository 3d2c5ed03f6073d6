package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdVisibilityListener5 extends AdListener {
    final ContactUs contactUs;
    final AdView adView;

    AdVisibilityListener5(ContactUs contactUs, AdView mAdView) {
        this.contactUs = contactUs;
        this.adView = mAdView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The ad view is made visible from this callback, after the superclass handling has run.
        adView.setVisibility(View.VISIBLE);
    }
}
