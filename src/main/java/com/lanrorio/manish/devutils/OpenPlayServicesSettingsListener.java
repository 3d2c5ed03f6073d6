/*
 * Opens the system details screen for the com.google.android.gms package, or shows a toast and
 * opens the general applications list when that package cannot be found. The lookup goes through
 * the owner fragment's activity.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class OpenPlayServicesSettingsListener implements View.OnClickListener {
    final PlayServicesFragment owner;

    OpenPlayServicesSettingsListener(PlayServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent settingsIntent;
        ApplicationInfo info=null;
        try {
            PackageManager pm = owner.getActivity().getPackageManager();
            info = pm.getApplicationInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // info stays null when getApplicationInfo throws NameNotFoundException. The details screen
        // is used only when the package exists and its publicSourceDir file is present.
        if(info != null && new File(info.publicSourceDir).exists()) {
            settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.parse("package:com.google.android.gms"));
        }
        else {
            // The toast and the fallback always go together, so the user lands on the applications
            // list rather than nothing.
            Toast.makeText(owner.getActivity(),"App not Found",Toast.LENGTH_SHORT).show();
            settingsIntent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        }
        owner.startActivity(settingsIntent);
    }
}
