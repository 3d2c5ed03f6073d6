/*
 * Ad listener for the app list screen. It starts loading a fresh interstitial into
 * AppListFragment's static ad as soon as the current one is closed.
 */
package com.lanrorio.manish.devutils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ManageAppsAdListener extends AdListener {
            final AppListFragment manageAppsFragment;

    ManageAppsAdListener(AppListFragment f) {
        this.manageAppsFragment = f;
    }

    // Load the Ad again
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // An interstitial can be shown only once, so a new request is needed before the next
        // display.
        AppListFragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
