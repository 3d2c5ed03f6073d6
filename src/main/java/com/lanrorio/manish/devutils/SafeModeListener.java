/*
 * On click, uses su on a device that HomeFragment.isDeviceRooted() reports as rooted to turn on
 * the safe-mode property and restart zygote. It waits for the command to finish. A failed command
 * shows "Root Access required"; a device that is not rooted shows "No Root Access".
 */
package com.lanrorio.manish.devutils;

import android.view.View;
import android.widget.Toast;

class SafeModeListener implements View.OnClickListener
{
    final HomeFragment fragment;

    SafeModeListener(HomeFragment fragment)
{
        this.fragment = fragment;
    }

@Override
public void onClick(View v)
{
        Process p;
        if (HomeFragment.isDeviceRooted()) {
            try{

                // The -c command sets persist.sys.safemode to 1, then restarts zygote.
                p = Runtime.getRuntime().exec(new String[]{"su", "-c", "setprop persist.sys.safemode 1 && setprop ctl.restart zygote"});
                // waitFor blocks the click-handling thread until su exits; a failing exec or wait
                // reaches the catch below.
                p.waitFor();
            }
            catch(Exception e){

                Toast.makeText(fragment.getActivity(), "Root Access required", Toast.LENGTH_SHORT).show();
            }
        }
        else
        Toast.makeText(fragment.getActivity(), "No Root Access", Toast.LENGTH_SHORT).show();
    }
}
