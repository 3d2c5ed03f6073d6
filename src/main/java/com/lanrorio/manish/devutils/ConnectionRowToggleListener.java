package com.lanrorio.manish.devutils;

import android.view.View;

class ConnectionRowToggleListener implements View.OnClickListener {
    final PlayServicesFixProblem host;

    ConnectionRowToggleListener(PlayServicesFixProblem host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // connectionRowExpanded 0 means row 4 is hidden. A click shows it and stores 1. Any other
        // value hides the row and resets the state to 0.
        if (host.connectionRowExpanded == 0) {
            host.linearRow4.setVisibility(View.VISIBLE);
            host.arrowIcon4.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            host.connectionRowExpanded = 1;
        } else {
            host.linearRow4.setVisibility(View.GONE);
            host.arrowIcon4.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            host.connectionRowExpanded = 0;
        }
    }
}
