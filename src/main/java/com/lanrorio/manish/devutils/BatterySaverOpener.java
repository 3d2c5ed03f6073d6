/*
 * Click handler that opens the system battery saver settings screen from the home fragment. If no
 * screen can be opened, it shows a toast instead.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

class BatterySaverOpener implements View.OnClickListener {

    final HomeFragment fragment;

    BatterySaverOpener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any exception thrown while starting the settings activity is caught, such as the one
        // raised when no activity handles the action. The toast then replaces a crash.
        try {
            Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
            fragment.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Toast.makeText(fragment.getActivity(), "Activity not found!", Toast.LENGTH_SHORT).show();
        }
    }
}
