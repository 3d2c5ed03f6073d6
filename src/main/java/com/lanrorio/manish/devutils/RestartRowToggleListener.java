package com.lanrorio.manish.devutils;

import android.view.View;

class RestartRowToggleListener implements View.OnClickListener {

    final PlayServicesFixProblem fixProblem;

    RestartRowToggleListener(PlayServicesFixProblem playServicesFixProblem) {
        fixProblem = playServicesFixProblem;
    }

    @Override
    public void onClick(View v) {
        // Toggles row 5 of PlayServicesFixProblem. restartRowExpanded 0 means collapsed; any other
        // value counts as expanded, so the row collapses and the state resets to 0.
        if (fixProblem.restartRowExpanded == 0) {
            fixProblem.linearRow5.setVisibility(View.VISIBLE);
            fixProblem.arrowIcon5.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
            fixProblem.restartRowExpanded = 1;

        } else {
            fixProblem.linearRow5.setVisibility(View.GONE);
            fixProblem.arrowIcon5.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            fixProblem.restartRowExpanded = 0;

        }

    }
}
