/*
 * Builds an ACTION_UNINSTALL_PACKAGE intent whose data is a package: URI for the app at
 * details.position and starts it from the AppDetails activity.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Starts the uninstall of the shown app.
 */
class UninstallClickListener implements View.OnClickListener {

    final AppDetails details;

    UninstallClickListener(AppDetails appDetails) {
        details = appDetails;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        // For example, package name com.example.notes gives the URI package:com.example.notes.
        intent.setData(Uri.parse("package:" + details.apps.get(details.position).packageName));
        details.startActivity(intent);
    }
}
