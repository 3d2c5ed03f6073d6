/*
 * Listens for ad-load callbacks on one banner and makes that AdView visible once the ad library
 * reports an ad, so the banner keeps its layout visibility until then.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class SettingsBannerAdListener extends AdListener
{
    final SettingsFragment owner;
    final AdView adView;

    SettingsBannerAdListener(SettingsFragment settingsFragment, AdView adView)
    {
        owner = settingsFragment;
        this.adView = adView;
    }

    /**
     * Sets the banner visible whenever the ad library invokes this override.
     */
    @Override
    public void onAdLoaded() {
        // The superclass callback runs before the view is shown.
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
