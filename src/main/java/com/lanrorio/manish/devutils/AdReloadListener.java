/*
 * Each time an interstitial ad closes, the shared static PlayServicesFragment.interstitialAd
 * starts loading a fresh ad request.
 */
package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdReloadListener extends AdListener {
    final PlayServicesFragment owner;

    AdReloadListener(PlayServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        PlayServicesFragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
