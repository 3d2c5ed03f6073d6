/*
 * Opens the system Developer Options screen when a view in UsbOtgCheckFragment is clicked. It
 * tries the settings app's development activity by explicit class name first, then the generic
 * settings action. If both fail to start, it shows a short toast.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class DeveloperOptionsListener implements View.OnClickListener {
    final UsbOtgCheckFragment fragment;

    DeveloperOptionsListener(UsbOtgCheckFragment usbOtgCheckFragment) {
        fragment = usbOtgCheckFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        try {
            // If this activity is missing or not exported on the device, startActivity throws and
            // the public action below is tried instead.
            intent.setClassName("com.android.settings", "com.android.settings.DevelopmentSettings");
            fragment.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent fallback = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                fragment.startActivity(fallback);
            } catch (Exception e1) {
                Toast.makeText(fragment.getActivity(), "Could not open Developer Options", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
