/*
 * Dismisses the alert dialog and then finishes the FavMain activity passed in, so a single tap
 * leaves the screen as well as the dialog.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final FavMain main;
    final android.support.v7.app.AlertDialog dialog;

    DismissDialogListener(FavMain favMain, android.support.v7.app.AlertDialog alertDialog) {
        main = favMain;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        main.finish();
    }
}
