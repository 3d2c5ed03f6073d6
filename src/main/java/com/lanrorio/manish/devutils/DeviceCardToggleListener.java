/*
 * Shows or hides the device card of DeviceInfoFragment on each click, using deviceCardExpanded on
 * that fragment as the state. Unlike the other card listeners, it calls no loader first, so
 * contentLayout1 shows whatever the fragment already put there.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class DeviceCardToggleListener implements View.OnClickListener {
    final DeviceInfoFragment owner;

    DeviceCardToggleListener(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // deviceCardExpanded 0 means collapsed, so a click expands the section
        // and stores 1.
        if(owner.deviceCardExpanded == 0) {
            owner.contentLayout1.setVisibility(View.VISIBLE);
            owner.arrowIcon1.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            owner.deviceCardExpanded = 1;
        } else {
            // Any nonzero flag collapses the card: the layout goes GONE, the up arrow is set and
            // the flag returns to 0.
            owner.contentLayout1.setVisibility(View.GONE);
            owner.arrowIcon1.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.deviceCardExpanded = 0;
        }
    }
}
