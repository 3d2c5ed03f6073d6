/*
 * Closes the AlertDialog given to its constructor whenever the view it is attached to is clicked.
 */
package com.lanrorio.manish.devutils;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }

    final AppKillerFragment owner;
    final AlertDialog dialog;

    DialogDismissListener (AppKillerFragment owner, AlertDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }
}
