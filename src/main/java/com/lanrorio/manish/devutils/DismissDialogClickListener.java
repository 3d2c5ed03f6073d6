package com.lanrorio.manish.devutils;

import android.view.View;

/**
 * Any click closes the dialog handed in at construction.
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
        dialog.dismiss();
    }
}
