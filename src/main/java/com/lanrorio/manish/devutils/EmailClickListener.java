/*
 * Lets the user write an e-mail to the developer from AboutUs by offering a chooser of apps that
 * handle a mailto address.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class EmailClickListener implements View.OnClickListener {

    final AboutUs activity;

    EmailClickListener(AboutUs aboutUs) {
        activity = aboutUs;
    }

    public void onClick(View v) {


        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto: developer@mail.example")); // only email apps should handle this
            // Wrapping the intent in a chooser shows the picker instead of going straight to a
            // default app; any exception from the launch is reported with a toast.
            activity.startActivity(Intent.createChooser(intent, "Send Mail via"));


        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(activity, "No E-Mail Client", Toast.LENGTH_SHORT).show();
        }
    }
}
