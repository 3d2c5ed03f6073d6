/*
 * Opens the system settings page for the Google Play services package. If the package or its APK
 * file cannot be found, it shows a toast and opens the list of all apps instead.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class PlayServicesSettingsClickListener implements View.OnClickListener {

    final PlayServicesFixProblem problem;

    PlayServicesSettingsClickListener(PlayServicesFixProblem playServicesFixProblem) {
        problem = playServicesFixProblem;
    }

    @Override
    public void onClick(View v) {


        boolean appFound=true;
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = problem.getPackageManager().getApplicationInfo("com.google.android.gms",0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // applicationInfo stays null when the package is unknown, so the File is built only after
        // a successful lookup. A null result and a missing file both take the fallback below.
        File apk = applicationInfo == null ? null : new File(applicationInfo.publicSourceDir);

        Intent intent = null;
        if(apk == null || !apk.exists())
        {
            intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            appFound = false;
            Toast.makeText(problem,"App not Found",Toast.LENGTH_SHORT).show();
        }
        // Only the fallback branch clears appFound, so exactly one intent is built before it is
        // started.
        if(appFound) {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + "com.google.android.gms"));
        }
        problem.startActivity(intent);
    }
}
