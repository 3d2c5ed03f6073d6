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
        // This first tries the explicit settings component. Any exception, such as no such
        // activity on this device, falls back to the generic action.
        Intent i = new Intent();
        try {
            i.setClassName("com.android.settings", "com.android.settings.DevelopmentSettings");
            fragment.startActivity(i);
        } catch (Exception e) {
            try {
                Intent send = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                fragment.startActivity(send);
            } catch (Exception e1) {
                Toast.makeText(fragment.getActivity(), "Could not open Developer Options", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
