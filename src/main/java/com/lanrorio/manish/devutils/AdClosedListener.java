package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.d_2;

class AdClosedListener extends com.google.android.gms.ads.b_2 {
    final TipsFragment fragment;

    AdClosedListener(TipsFragment tipsFragment) {
        fragment = tipsFragment;
    }

    // Request a fresh interstitial ad.

    @Override
    public void a() {
        super.a();

        // Reads the static TipsFragment.interstitialAd, which must be non-null whenever this
        // callback runs.
        TipsFragment.interstitialAd.a(new d_2.a_2().a());

    }
}
