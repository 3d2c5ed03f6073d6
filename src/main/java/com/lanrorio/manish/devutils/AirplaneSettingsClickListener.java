/*
 * Click handler that opens the system airplane-mode settings screen through the HomeFragment it is
 * given. If the launch throws, it shows a short "Activity not found!" toast instead.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

class AirplaneSettingsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    AirplaneSettingsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            // Started through the fragment, so any result goes to that fragment's onActivityResult
            // with request code 0.
            fragment.startActivityForResult(intent, 0);
        }catch (Exception e){
            Toast.makeText(fragment.getActivity(), "Activity not found!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
