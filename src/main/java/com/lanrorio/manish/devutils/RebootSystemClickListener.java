/*
 * On click, runs "reboot" through su when HomeFragment.isDeviceRooted() returns true, and waits
 * for it to finish. A failed command shows "Root Access required"; a device that is not rooted
 * shows "No Root Access".
 */
package com.lanrorio.manish.devutils;

import android.view.View;
import android.widget.Toast;

class RebootSystemClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    RebootSystemClickListener(HomeFragment fragment)
{
        this.fragment = fragment;
    }

@Override
public void onClick(View v) {
        Process p;
        if (HomeFragment.isDeviceRooted()) {
            try{

                p = Runtime.getRuntime().exec(new String[]{"su", "-c", "reboot"});
                // waitFor blocks the click-handling thread until the su process exits.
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
