/*
 * Handles clicks on the Android card of DeviceInfoFragment. All of its state is kept in int fields
 * on that fragment, so the listener itself holds nothing, and the card's first state depends on
 * the values the fragment starts with.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class AndroidCardToggleListener implements View.OnClickListener {
    final DeviceInfoFragment owner;

    AndroidCardToggleListener(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // androidInfoLoaded ensures setAndroidInfo runs only on the first click, while
        // androidCardExpanded toggles visibility on every click.
        if(owner.androidInfoLoaded == 0) {
            // The data is filled in before the visibility change below, even when this first click
            // ends up collapsing the card.
            owner.setAndroidInfo();
            owner.androidInfoLoaded = 1;
        }
        if(owner.androidCardExpanded == 0) {
            owner.contentLayout2.setVisibility(View.VISIBLE);
            owner.arrowIcon2.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            owner.androidCardExpanded = 1;
        } else {
            owner.contentLayout2.setVisibility(View.GONE);
            owner.arrowIcon2.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.androidCardExpanded = 0;
        }
    }
}
