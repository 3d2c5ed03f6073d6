/*
 * Opens the system Wi-Fi settings from HomeFragment with request code 0. If starting it throws,
 * for example because no activity matches, the exception is caught and a short toast is shown.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WifiSettingsClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    WifiSettingsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            //WifiSettings
            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            fragment.startActivityForResult(intent, 0);
        } catch (Exception e1) {
            Toast.makeText(fragment.getActivity(), "Activity not found!", Toast.LENGTH_SHORT).show();
        }
    }
}
