package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.d_2;

/**
 * Loads into the static UssdCodesFragment.interstitialAd, not anything reached through this
 * listener's fragment field.
 */
class ReloadAdListener extends com.google.android.gms.ads.b_2 {
    final UssdCodesFragment fragment;

    ReloadAdListener(UssdCodesFragment fragment) {
        this.fragment = fragment;
    }

    // Request a fresh interstitial
    @Override
    public void a() {
        super.a();
        d_2 adRequest = new d_2.a_2().a();
        UssdCodesFragment.interstitialAd.a(adRequest);
    }
}
