/*
 * Copies the APK of the app selected in the owning AppDetails screen into a folder on external
 * storage when clicked, then reports the result in a toast.
 */
package com.lanrorio.manish.devutils;

import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ApkExportListener implements View.OnClickListener {
    @Override
    public void onClick(final View v){
        File exportDir = null;
        ApplicationInfo app = owner.apps.get(owner.position);
        File src = new File(app.publicSourceDir);
        if(src.exists()) {
            exportDir = new File(Environment.getExternalStorageDirectory(), owner.getResources().getString(R.string.app_name));
            if (!exportDir.exists()) {
                exportDir.mkdir();
            }
        }
        // The file takes the app's label as its name, so a label "Maps" gives <external
        // storage>/<app_name string>/Maps.apk.
        String path = exportDir + "/" + app.loadLabel(owner.packageManager) +".apk";
        // copyFile gets the destination path first and the source APK second, and its boolean
        // picks the toast text.
        String msg = (owner.copyFile(path, src)) ? "APK Generated Successfully" : "Can't generate APK";
        Toast.makeText(owner, msg, Toast.LENGTH_SHORT).show();
    }

    final AppDetails owner;

    ApkExportListener (AppDetails owner){
        this.owner = owner;
    }
}
