/*
 * Starts the app described by the activity's appInfo through its launcher intent, falling back to
 * short toasts in some failure cases.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class LaunchAppListener implements View.OnClickListener {
    final AppDetailsNew activity;

    LaunchAppListener(AppDetailsNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.appInfo.getPackageName());
            if (launchIntent != null) {
                activity.startActivity(launchIntent);
            } else {
                // With no launch intent, only apps whose path begins with /system/, checked
                // case-insensitively, get the toast; other apps get no feedback.
                if (activity.appInfo.getPath().toLowerCase().startsWith("/system/"))
                    Toast.makeText(activity, "Can't Open this App", Toast.LENGTH_SHORT).show();
            }
        }catch(ActivityNotFoundException e){
            // Thrown when the launch intent resolves to no activity.
            Toast.makeText(activity,"App doesn't exists",Toast.LENGTH_SHORT).show();
        }
    }
}
