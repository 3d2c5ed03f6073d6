/*
 * On click, asks the system uninstaller to remove the activity's app and report back to the
 * activity under its uninstallRequestCode.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UninstallAppListener implements View.OnClickListener {
    final AppDetailsNew activity;

    UninstallAppListener(AppDetailsNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + activity.appInfo.getPackageName()));
        // EXTRA_RETURN_RESULT makes the uninstaller return a result, which startActivityForResult
        // delivers to the activity.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        activity.startActivityForResult(intent, activity.uninstallRequestCode);
    }
}
