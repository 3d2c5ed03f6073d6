/*
 * When an ad this listener is attached to is closed, it requests a new ad into the static
 * FavMain.interstitialAd, so another is loading for next time.
 */
package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class FavMainAdListener extends AdListener {

    final FavMain main;

    FavMainAdListener(FavMain favMain) {
        main = favMain;

    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdRequest adRequest = new AdRequest.Builder().build();
        FavMain.interstitialAd.loadAd(adRequest);
    }
}
