/*
 * Opens the system details screen for the activity's app, or the general applications list when
 * that app's file is missing.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class OpenAppSettingsListener implements View.OnClickListener {
    final AppDetailsNew activity;

    OpenAppSettingsListener(AppDetailsNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent settingsIntent;
        // A missing file at appInfo's path leads to the applications list instead of a details
        // screen for that package.
        if(new File(activity.appInfo.getPath()).exists()) {
            settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.parse("package:" + activity.appInfo.getPackageName()));
        }
        else {
            settingsIntent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        }
        activity.startActivity(settingsIntent);
    }
}
