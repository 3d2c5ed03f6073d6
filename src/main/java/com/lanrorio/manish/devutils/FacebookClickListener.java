/*
 * Opens a fixed social-media web page from AboutUs when clicked, and shows a toast if starting the
 * view intent fails.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class FacebookClickListener implements View.OnClickListener {

    final AboutUs activity;

    FacebookClickListener(AboutUs aboutUs) {
        activity = aboutUs;
    }

    public void onClick(View v) {
        Uri url;
        Intent intent;

        try {
            url = Uri.parse("https://social.example/devutils/");
            intent = new Intent(Intent.ACTION_VIEW, url);
            // Any exception from startActivity, such as no browser being installed, is caught here
            // rather than crashing the activity.
            activity.startActivity(intent);

        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(activity, "No Browser to open WebPage", Toast.LENGTH_SHORT).show();
        }
    }
}
