/*
 * Makes the given banner AdView visible once the ad library reports that an ad has loaded into it;
 * failed loads leave its visibility unchanged.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BottomAdLoadedListener extends AdListener {
    final DeviceInfoFragment owner;
    final AdView adView;

    BottomAdLoadedListener(DeviceInfoFragment owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
