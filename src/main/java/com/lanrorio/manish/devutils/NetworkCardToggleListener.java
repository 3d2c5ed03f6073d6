/*
 * Handles clicks on the network card of DeviceInfoFragment. The first click calls setNetworkInfo,
 * and every click shows or hides contentLayout5 with its arrow. Both states live in int flags on
 * the fragment.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class NetworkCardToggleListener implements View.OnClickListener {
    final DeviceInfoFragment owner;

    NetworkCardToggleListener(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // networkInfoLoaded ensures setNetworkInfo runs only on the first click, while
        // networkCardExpanded toggles visibility on every click.
        if(owner.networkInfoLoaded == 0) {
            owner.setNetworkInfo();
            // The flag is set only after the loader returns, so a throwing load leaves it at 0 and
            // is tried again.
            owner.networkInfoLoaded = 1;
        }
        if(owner.networkCardExpanded == 0) {
            owner.contentLayout5.setVisibility(View.VISIBLE);
            owner.arrowIcon5.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            owner.networkCardExpanded = 1;
        } else {
            // Any nonzero flag collapses the card, sets the up arrow and resets the flag to 0.
            owner.contentLayout5.setVisibility(View.GONE);
            owner.arrowIcon5.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.networkCardExpanded = 0;
        }
    }
}
