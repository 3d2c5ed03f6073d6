/*
 * When an interstitial ad is dismissed, a new request is loaded into the static interstitial held
 * by TipsFragment, so the shared ad object starts loading again right after each close.
 */
package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.AdRequest;

class AdClosedListener extends com.google.android.gms.ads.AdListener {
    final TipsFragment fragment;

    AdClosedListener(TipsFragment tipsFragment) {
        fragment = tipsFragment;
    }

    // Request a fresh interstitial ad.

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        TipsFragment.interstitialAd.loadAd(new AdRequest.Builder().build());

    }
}
