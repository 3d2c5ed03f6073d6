/*
 * Handles a click on the app details screen by building a Play Store web URL from the selected
 * app's package name and starting an ACTION_VIEW intent from the AppDetails activity; if no
 * activity can handle it, a short toast appears instead.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the shown app's page in the store.
 */
class StorePageClickListener implements View.OnClickListener {

    final AppDetails details;

    StorePageClickListener(AppDetails appDetails) {
        details = appDetails;
    }

    public void onClick(View v) {
        try {
            // details.position indexes details.apps, so it must be within the list's range or
            // get() throws before any intent is built.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + details.apps.get(details.position).packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            details.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(details, "Unable to find Market App", Toast.LENGTH_SHORT).show();
        }
    }
}
