/*
 * Ad listener for TipsFragment's banner: once an ad finishes loading, the banner view passed to
 * the constructor is made visible.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdView;

class TipsBannerAdListener extends com.google.android.gms.ads.AdListener {
    final TipsFragment fragment;
    final AdView adView;

    TipsBannerAdListener(TipsFragment tipsFragment, AdView adView) {
        fragment = tipsFragment;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        // Reveal the ad view once this callback fires.
        adView.setVisibility(View.VISIBLE);
    }
}
