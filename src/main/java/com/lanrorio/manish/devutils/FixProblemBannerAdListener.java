package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * When onAdLoaded() is invoked, the superclass handling runs first, then the ad view is made visible.
 */
class FixProblemBannerAdListener extends AdListener {
    final PlayServicesFixProblem problem;
    final AdView adView;

    FixProblemBannerAdListener(PlayServicesFixProblem problem, AdView adView) {
        this.problem = problem;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
