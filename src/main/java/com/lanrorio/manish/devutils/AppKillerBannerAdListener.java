package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Makes the banner visible when onAdLoaded() is called on this listener.
 */
class AppKillerBannerAdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }

    final AppKillerFragment owner;
    final AdView adView;

    AppKillerBannerAdListener (AppKillerFragment x, AdView y){
        owner = x;
        adView = y;
    }
}
