/*
 * On click, shows the activity's shared progress dialog, which cannot be cancelled, and starts an
 * ApkBuildTask. The task receives the application context, that dialog, the activity's appInfo and
 * the constraintLayout view.
 */
package com.lanrorio.manish.devutils;

import android.support.constraint.ConstraintLayout;
import android.view.View;

class ExportApkListener implements View.OnClickListener {
    final AppDetailsNew activity;

    ExportApkListener(AppDetailsNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.progressDialog.setMessage("Exporting APK, Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        ConstraintLayout constraintLayout = activity.findViewById(R.id.constraintLayout);
        // The task gets the application context, not the activity itself.
        new com.lanrorio.manish.devutils.b.ApkBuildTask(activity.getApplicationContext(), activity.progressDialog, activity.appInfo, constraintLayout).execute();
    }
}
