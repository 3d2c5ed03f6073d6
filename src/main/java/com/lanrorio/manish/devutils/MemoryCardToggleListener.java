/*
 * Handles clicks on the memory card of DeviceInfoFragment. It loads the card's data once with
 * setMemoryInfo, then on each click flips contentLayout3 and its arrow, keeping both flags on the
 * fragment.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class MemoryCardToggleListener implements View.OnClickListener {
    final DeviceInfoFragment owner;

    MemoryCardToggleListener(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // memoryInfoLoaded ensures setMemoryInfo runs only on the first click, while
        // memoryCardExpanded toggles visibility on every click.
        if(owner.memoryInfoLoaded == 0) {
            owner.setMemoryInfo();
            // If the loader throws, this flag stays 0 and the load is tried again on the next
            // click.
            owner.memoryInfoLoaded = 1;
        }
        if(owner.memoryCardExpanded == 0) {
            owner.contentLayout3.setVisibility(View.VISIBLE);
            owner.arrowIcon3.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            owner.memoryCardExpanded = 1;
        } else {
            // Every nonzero flag collapses the card and resets the flag to 0.
            owner.contentLayout3.setVisibility(View.GONE);
            owner.arrowIcon3.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.memoryCardExpanded = 0;
        }
    }
}
