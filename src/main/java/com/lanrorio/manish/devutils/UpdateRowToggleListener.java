package com.lanrorio.manish.devutils;

import android.view.View;

/**
 * updateRowExpanded 0 means row 1 is collapsed. A click expands it, shows the drop-down arrow and
 * sets 1. Any other value collapses it and resets to 0.
 */
class UpdateRowToggleListener implements View.OnClickListener {
    final PlayServicesFixProblem problem;

    UpdateRowToggleListener(PlayServicesFixProblem problem) {
        this.problem = problem;
    }

    @Override
    public void onClick(View v) {
        if (problem.updateRowExpanded == 0) {

            problem.linearRow1.setVisibility(View.VISIBLE);
            problem.arrowIcon1.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);

            problem.updateRowExpanded = 1;
        } else {

            problem.linearRow1.setVisibility(View.GONE);
            problem.arrowIcon1.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);

            problem.updateRowExpanded = 0;
        }
    }
}
