/*
 * On a rooted device, asks su to restart the zygote process, which restarts the Android framework;
 * otherwise, or if running the command fails, a toast is shown.
 */
package com.lanrorio.manish.devutils;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

class RootRestartClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    RootRestartClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        String msg;
        Activity activity;

        if (HomeFragment.isDeviceRooted()) {

            try {
                Process p = Runtime.getRuntime().exec(new String[]{"su", "-c", "setprop ctl.restart zygote"});
                // waitFor keeps onClick from returning until the su process exits; an IOException
                // from exec or an interruption goes to the catch.
                p.waitFor();

            } catch (Exception e) {
                msg = "Root Access required";
                activity = fragment.getActivity();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

            }

        } else {
            msg = "No Root Access";
            activity = fragment.getActivity();
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
