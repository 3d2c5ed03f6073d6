package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the ad view so the d() override can make it visible.
 */
class AdVisibilityListener3 extends com.google.android.gms.ads.b_2 {
    final UsbOtgCheckFragment fragment;
    final AdView adView;

    AdVisibilityListener3(UsbOtgCheckFragment fragment, AdView adView) {
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public void d() {
        // The superclass is called first, then the view is shown.
        super.d();
        adView.setVisibility(View.VISIBLE);
    }
}
