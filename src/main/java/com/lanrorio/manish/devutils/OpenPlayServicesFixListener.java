package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;

class OpenPlayServicesFixListener implements View.OnClickListener {
    final PlayServicesFragment owner;

    OpenPlayServicesFixListener(PlayServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The activity starts first. Then show() is called on the shared interstitialAd, only when
        // isLoaded() returns true.
        Intent intent = new Intent(owner.getActivity(), PlayServicesFixProblem.class);
        owner.startActivity(intent);
        if (PlayServicesFragment.interstitialAd.isLoaded()) {
            PlayServicesFragment.interstitialAd.show();
        }
    }
}
