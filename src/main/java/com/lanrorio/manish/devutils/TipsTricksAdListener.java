/*
 * Banner listener for TipsTricks. After the superclass callback it sets the AdView visible; the
 * activity reference is stored but never read.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdView;

class TipsTricksAdListener extends com.google.android.gms.ads.AdListener {
    final TipsTricks tricks;
    final AdView adView;

    TipsTricksAdListener(TipsTricks tricks, AdView adView) {
        this.tricks = tricks;
        this.adView = adView;
    }

    // Show the banner once an ad has arrived
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
