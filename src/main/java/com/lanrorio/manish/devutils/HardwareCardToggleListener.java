/*
 * Handles clicks on the hardware card of DeviceInfoFragment. Two int flags on that fragment drive
 * it: one guards a one-time call to setHardwareInfo, the other records whether contentLayout6 is
 * open.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class HardwareCardToggleListener implements View.OnClickListener {
    final DeviceInfoFragment owner;

    HardwareCardToggleListener(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // hardwareInfoLoaded ensures setHardwareInfo runs only on the first click, while
        // hardwareCardExpanded toggles visibility on every click.
        if(owner.hardwareInfoLoaded == 0) {
            owner.setHardwareInfo();
            // Setting the flag only after the call means that if setHardwareInfo throws, the next
            // click tries to load again.
            owner.hardwareInfoLoaded = 1;
        }
        if(owner.hardwareCardExpanded == 0) {
            owner.contentLayout6.setVisibility(View.VISIBLE);
            owner.arrowIcon6.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            owner.hardwareCardExpanded = 1;
        } else {
            // A nonzero flag collapses the card and stores 0, so the next click opens it again.
            owner.contentLayout6.setVisibility(View.GONE);
            owner.arrowIcon6.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.hardwareCardExpanded = 0;
        }
    }
}
