/*
 * Listener for the home screen banner. After the superclass callback it sets the AdView to
 * VISIBLE; the stored fragment is never read.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdView;

class HomeBannerAdListener extends com.google.android.gms.ads.AdListener {
    final HomeFragment fragment;
    final AdView adView;

    HomeBannerAdListener(HomeFragment fragment, AdView adView) {
        this.fragment = fragment;
        this.adView = adView;
    }

    // Show the banner once an ad has arrived
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
