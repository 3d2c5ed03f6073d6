/*
 * On click, opens system settings for the app selected in AppDetails, and chooses the target by
 * whether that app's APK file still exists on disk.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;

import java.io.File;

class AppSettingsClickListener implements View.OnClickListener {

    final AppDetails details;


    AppSettingsClickListener(AppDetails appDetails) {
        details = appDetails;
    }

    public void onClick(View v) {


        ApplicationInfo ai = details.apps.get(details.position);
        File apkFile = new File(ai.publicSourceDir);
        // An APK at publicSourceDir means the package is still installed, so its own details page
        // can be opened; if it is missing, the general list of installed apps is shown instead.
        boolean isInstalled = apkFile.exists();

        Intent intent;

        if (isInstalled) {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + details.apps.get(details.position).packageName));

        } else {
            intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);

        }

        details.startActivity(intent);

    }
}
