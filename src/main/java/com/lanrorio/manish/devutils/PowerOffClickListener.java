/*
 * Click handler that tries to power the device off through a root shell. It shows a toast when the
 * device is not rooted or the command cannot be started.
 */
package com.lanrorio.manish.devutils;

import android.view.View;
import android.widget.Toast;

class PowerOffClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    PowerOffClickListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if(HomeFragment.isDeviceRooted()) {
            try {
                // Runs "reboot -p" through su. waitFor then blocks the UI thread until that
                // process exits.
                Process proc = Runtime.getRuntime().exec(new String[]{"su", "-c", "reboot -p"});
                proc.waitFor();
            } catch (Exception ex) {
                Toast.makeText(fragment.getActivity(), "Root Access required", Toast.LENGTH_SHORT).show();
            }
        }
        else{
            Toast.makeText(fragment.getActivity(), "No Root Access", Toast.LENGTH_SHORT).show();
        }
    }
}
