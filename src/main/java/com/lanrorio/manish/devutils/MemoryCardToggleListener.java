package com.lanrorio.manish.devutils;

import android.view.View;

class MemoryCardToggleListener implements View.OnClickListener {
    final DeviceInfoFragment owner;

    MemoryCardToggleListener(DeviceInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // tapCount ensures setMemoryInfo runs only on the first click, while retryCount toggles
        // visibility on every click.
        if(owner.tapCount == 0) {
            owner.setMemoryInfo();
            owner.tapCount = 1;
        }
        if(owner.retryCount == 0) {
            owner.contentLayout3.setVisibility(View.VISIBLE);
            owner.arrowIcon3.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            owner.retryCount = 1;
        } else {
            owner.contentLayout3.setVisibility(View.GONE);
            owner.arrowIcon3.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            owner.retryCount = 0;
        }
    }
}
