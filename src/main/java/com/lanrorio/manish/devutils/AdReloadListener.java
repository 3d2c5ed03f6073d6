package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdReloadListener extends AdListener {
    final PlayServicesFragment owner;

    AdReloadListener(PlayServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        super.a();
        // Loads a new request into the shared static interstitialAd each time this callback fires.
        PlayServicesFragment.interstitialAd.a(new AdRequest.Builder().build());
    }
}
