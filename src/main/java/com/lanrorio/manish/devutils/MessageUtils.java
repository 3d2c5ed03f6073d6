package com.lanrorio.manish.devutils;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;

import java.io.File;

/**
 * Static factories for file-delete snackbars and dismiss-only alert dialogs.
 */
public class MessageUtils {

    /**
     * @param constraintLayout - Layout for Snackbar
     * @param message - Message to display
     * @param button - Button to display in snackbar
     * @param file - File object to be deleted
     * @param actionFlag - Flag to indicate whether to have an action or not
     * @return - Snackbar, with a button that can delete a file when actionFlag is 0
     */
    public static Snackbar makeSnackbar(ConstraintLayout constraintLayout, String message, String button, File file, Integer actionFlag){

        Snackbar mySnackbar = null;

        // Any non-zero flag gives a plain snackbar; only 0 attaches the delete action. A null
        // actionFlag throws here because the comparison unboxes it.
        if(actionFlag != 0){
            mySnackbar = Snackbar.make(constraintLayout,message,Snackbar.LENGTH_LONG);
        }
        else {
            mySnackbar = Snackbar.make(constraintLayout, message, Snackbar.LENGTH_LONG);
            // Tapping the action deletes the given file. If the file is null, the action does
            // nothing.
            mySnackbar.setAction(button, new FileDeleteListener(file));
        }
        return mySnackbar;
    }

    /**
     * @param context - Current context
     * @param title - Dialog title
     * @param message - Dialog message
     * @param button - Dialog button text to dismiss dialog
     * @return - An Alert Dialog with a button that dismisses the dialog
     */
    public static AlertDialog makeAlertDialog(Context context, String title, String message, String button){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(button, new DismissOnAnyButtonListener());
        return dialogBuilder.create();
    }


}
