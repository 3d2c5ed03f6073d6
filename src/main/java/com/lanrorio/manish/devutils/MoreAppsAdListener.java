package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Makes the banner visible when onAdLoaded() is called on this listener.
 */
class MoreAppsAdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }

    final MoreApps owner;
    final AdView adView;

    MoreAppsAdListener (MoreApps owner, AdView adView){
        this.owner = owner;
        this.adView = adView;
    }
}
