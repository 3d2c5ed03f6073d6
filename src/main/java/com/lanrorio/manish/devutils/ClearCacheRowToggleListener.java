package com.lanrorio.manish.devutils;

import android.view.View;

/**
 * clearCacheRowExpanded 0 means row 2 is collapsed. A click expands it, shows the drop-down arrow
 * and sets 1. Any other value collapses it and resets to 0.
 */
class ClearCacheRowToggleListener implements View.OnClickListener {
    final PlayServicesFixProblem problem;

    ClearCacheRowToggleListener(PlayServicesFixProblem problem) {
        this.problem = problem;
    }

    @Override
    public void onClick(View v) {
        if (problem.clearCacheRowExpanded == 0) {

            problem.linearRow2.setVisibility(View.VISIBLE);
            problem.arrowIcon2.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);

            problem.clearCacheRowExpanded = 1;
        } else {

            problem.linearRow2.setVisibility(View.GONE);
            problem.arrowIcon2.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);

            problem.clearCacheRowExpanded = 0;
        }
    }
}
