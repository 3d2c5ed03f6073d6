package com.lanrorio.manish.devutils;

import android.view.View;

/**
 * Any click closes the dialog handed in at construction and records that the disclaimer was
 * accepted.
 */
class DismissDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    DismissDialogClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivity.setFirstOpen(false, activity);
        dialog.dismiss();
    }
}
