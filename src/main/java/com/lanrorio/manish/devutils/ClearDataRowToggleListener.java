package com.lanrorio.manish.devutils;

import android.view.View;

class ClearDataRowToggleListener implements View.OnClickListener {
    final PlayServicesFixProblem host;

    ClearDataRowToggleListener(PlayServicesFixProblem host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // clearDataRowExpanded 0 means row 3 is hidden. A click shows it and stores 1. Any other
        // value hides the row and resets the state to 0.
        if (host.clearDataRowExpanded == 0) {
            host.linearRow3.setVisibility(View.VISIBLE);
            host.arrowIcon3.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            host.clearDataRowExpanded = 1;
        } else {
            host.linearRow3.setVisibility(View.GONE);
            host.arrowIcon3.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            host.clearDataRowExpanded = 0;
        }
    }
}
