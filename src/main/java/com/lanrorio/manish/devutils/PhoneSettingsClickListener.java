package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the main system settings screen. If no activity handles the intent, the exception is
 * caught and a short toast is shown instead.
 */
class PhoneSettingsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    PhoneSettingsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            fragment.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Toast.makeText(fragment.getActivity(), "Activity not found!", Toast.LENGTH_SHORT).show();
        }
    }
}
