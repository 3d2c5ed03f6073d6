/*
 * Banner ad listener for the ContactUs screen: once an ad finishes loading, it runs the base
 * handler and then makes the held AdView visible.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class ContactUsBannerAdListener extends AdListener {
    final ContactUs contactUs;
    final AdView adView;

    ContactUsBannerAdListener(ContactUs contactUs, AdView adView) {
        this.contactUs = contactUs;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}
