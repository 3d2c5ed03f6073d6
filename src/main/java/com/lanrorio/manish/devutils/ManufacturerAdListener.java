/*
 * Ad listener that makes the given banner AdView visible only once an ad has loaded. Until then
 * the banner can stay hidden, so the manufacturer screen shows no empty ad space.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class ManufacturerAdListener extends AdListener{

    final UssdManufacturer manufacturer;
    final AdView adView;

    ManufacturerAdListener(UssdManufacturer manufacturer, AdView adView) {
        this.manufacturer = manufacturer;
        this.adView = adView;
    }

    // Set the visibility of the ads
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
