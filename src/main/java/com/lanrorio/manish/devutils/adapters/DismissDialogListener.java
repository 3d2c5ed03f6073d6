/*
 * Click handler for the dismiss button of the running-apps kill dialog; it closes the dialog
 * without opening any settings page.
 */
package com.lanrorio.manish.devutils.adapters;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final RunningAppsAdapter adapter;
    final AlertDialog dialog;

    DismissDialogListener(RunningAppsAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
