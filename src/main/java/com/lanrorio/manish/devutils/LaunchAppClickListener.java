/*
 * Launches the app currently selected in AppDetails through its launcher intent, with toasts for
 * apps that cannot be started.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class LaunchAppClickListener implements View.OnClickListener {

    final AppDetails details;


    LaunchAppClickListener(AppDetails appDetails) {
        details = appDetails;
    }

    public void onClick(View v) {

        try {
            // getLaunchIntentForPackage returns null when the package has no launcher activity.
            Intent launchIntent = details.packageManager.getLaunchIntentForPackage(details.apps.get(details.position).packageName);

            if (launchIntent != null) {
                details.startActivity(launchIntent);
            } else if (details.apps.get(details.position).sourceDir.toLowerCase().startsWith("/system/")) {

                Toast.makeText(details, "Can't Open this App", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {

            Toast.makeText(details, "App doesn't exists", Toast.LENGTH_SHORT).show();

        }
    }
}
