/*
 * Frees memory for AppKillerFragment on click. It samples available RAM, calls
 * owner.killBackgroundApps(), samples again, shows the gain in a toast and then refreshes the app
 * list.
 */
package com.lanrorio.manish.devutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class RamCleanListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            long availBefore = 0;
            ActivityManager activityManager = (ActivityManager) owner.getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryBefore = new ActivityManager.MemoryInfo();
            // A null service leaves this reading at 0, and that 0 goes straight into the
            // difference shown below.
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryBefore);
                availBefore = memoryBefore.availMem;
            }

            owner.killBackgroundApps();

            long availAfter = 0;
            ActivityManager activityManagerAfter = (ActivityManager) owner.getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryAfter = new ActivityManager.MemoryInfo();
            if (activityManagerAfter != null) {
                activityManagerAfter.getMemoryInfo(memoryAfter);
                availAfter = memoryAfter.availMem;
            }

            // Bytes are divided by 1024*1024 with integer division. For example, 1,258,291,200
            // before and 1,415,577,600 after shows 150 MB, and a drop in free memory shows a
            // negative number.
            Toast.makeText(owner.getActivity(), "RAM Freed: " + String.valueOf((availAfter - availBefore)/(1024*1024)) + " MB", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(owner.getActivity(), "Unable to Free RAM", Toast.LENGTH_SHORT).show();
        }
        owner.refreshAppList();
    }

    final AppKillerFragment owner;
    final AlertDialog dialog;

    RamCleanListener (AppKillerFragment owner, AlertDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }
}
