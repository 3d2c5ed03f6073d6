package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the ad view so the onAdLoaded() override can make it visible.
 */
class UsbOtgBannerAdListener extends com.google.android.gms.ads.AdListener {
    final UsbOtgCheckFragment fragment;
    final AdView adView;

    UsbOtgBannerAdListener(UsbOtgCheckFragment fragment, AdView adView) {
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // The superclass is called first, then the view is shown.
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
