/*
 * Dialog button handler that dismisses the dialog no matter which button was pressed.
 */
package com.lanrorio.manish.devutils;

import android.content.DialogInterface;

final class DismissOnAnyButtonListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
