/*
 * Opens the system location settings from HomeFragment with request code 0. If starting the
 * activity throws, for example because no settings screen matches, a short toast on the fragment's
 * activity reports it.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class LocationSettingsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    LocationSettingsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            //Location Settings
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            fragment.startActivityForResult(intent, 0);
        } catch (Exception e1) {
            Toast.makeText(fragment.getActivity(), "Activity not found!", Toast.LENGTH_SHORT).show();
        }
    }
}
