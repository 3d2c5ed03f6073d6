/*
 * Keeps the app-list banner ad hidden until an ad has actually loaded, then shows it.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AppListBannerAdListener extends AdListener {

    final AppListFragment owner;
    final AdView adView;

    AppListBannerAdListener(AppListFragment owner, AdView adView){
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(){
        super.onAdLoaded();
        // The banner becomes visible only here, so a failed load leaves it in whatever state the
        // layout gave it.
        adView.setVisibility(View.VISIBLE);
    }
}
