/*
 * Shows a short toast saying whether the host activity's isNetworkConnected check passes, each
 * time the view it is attached to is clicked.
 */
package com.lanrorio.manish.devutils;

import android.view.View;
import android.widget.Toast;

class ConnectionStatusClickListener implements View.OnClickListener {
    final PlayServicesFixProblem activity;

    ConnectionStatusClickListener(PlayServicesFixProblem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check runs again on every click, so the toast shows the state at tap time.
        if (activity.isNetworkConnected()) {
            Toast.makeText(activity, "Connected to Internet", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Not Connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
