// Stand-in for Google Mobile Ads' AdListener: the ad callbacks the app overrides, empty by default.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
