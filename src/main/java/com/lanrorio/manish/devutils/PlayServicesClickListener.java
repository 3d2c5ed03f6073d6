/*
 * If Google Play services is installed, opens the system app-details page for its package.
 * Otherwise it shows a toast and opens the general application list.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class PlayServicesClickListener implements View.OnClickListener {
    final PlayServicesFixProblem activity;

    PlayServicesClickListener(PlayServicesFixProblem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = activity.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent;
        // The package's APK path must also exist on disk; if it does not, the package is treated
        // as absent.
        if (applicationInfo != null && new File(applicationInfo.publicSourceDir).exists()) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.google.android.gms"));
        } else {
            Toast.makeText(activity, "App not Found", Toast.LENGTH_SHORT).show();
            intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        }
        activity.startActivity(intent);
    }
}
