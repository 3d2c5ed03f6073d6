/*
 * When UssdCodesFragment's interstitial is closed, loads a new ad into the same static instance so
 * a later show has one ready.
 */
package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.AdRequest;

class ReloadAdListener extends com.google.android.gms.ads.AdListener {
    final UssdCodesFragment fragment;

    ReloadAdListener(UssdCodesFragment fragment) {
        this.fragment = fragment;
    }

    // Request a fresh interstitial
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdRequest adRequest = new AdRequest.Builder().build();
        UssdCodesFragment.interstitialAd.loadAd(adRequest);
    }
}
