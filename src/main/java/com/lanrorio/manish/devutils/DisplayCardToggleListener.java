/*
 * Handles clicks on the display card of DeviceInfoFragment. It works like the other card toggles,
 * with its own pair of flags on the fragment: one to load the data once, one to track the open or
 * closed state.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class DisplayCardToggleListener implements View.OnClickListener {
    final DeviceInfoFragment owner;

    DisplayCardToggleListener(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // displayInfoLoaded ensures setDisplayInfo runs only on the first click, while
        // displayCardExpanded toggles visibility on every click.
        if(owner.displayInfoLoaded == 0) {
            // The loader runs first, so the card already has content when it first becomes
            // visible.
            owner.setDisplayInfo();
            owner.displayInfoLoaded = 1;
        }
        if(owner.displayCardExpanded == 0) {
            owner.contentLayout4.setVisibility(View.VISIBLE);
            owner.arrowIcon4.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            owner.displayCardExpanded = 1;
        } else {
            // Any nonzero flag lands here, hides contentLayout4, shows the up arrow and resets the
            // flag to 0.
            owner.contentLayout4.setVisibility(View.GONE);
            owner.arrowIcon4.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.displayCardExpanded = 0;
        }
    }
}
