/*
 * Click handler for the kill button in the running-apps dialog: it closes the dialog first, then
 * asks the adapter to open the settings page for the chosen package.
 */
package com.lanrorio.manish.devutils.adapters;

import android.support.v7.app.AlertDialog;
import android.view.View;

class KillAppListener implements View.OnClickListener {
    final RunningAppsAdapter adapter;
    final AlertDialog dialog;
    final String packageName;

    KillAppListener(RunningAppsAdapter adapter, AlertDialog dialog, String packageName) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        adapter.openAppSettings(packageName);
    }
}
