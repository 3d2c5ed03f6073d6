/*
 * On click, opens a fixed blog page with an ACTION_VIEW intent if the fragment reports a network
 * connection, and otherwise shows a "No Internet Connection!" toast. Any exception, such as no app
 * able to handle the intent, is logged and reported with an "Unable to open!" toast.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class UsbDriverClickListener implements View.OnClickListener {
    final UsbOtgCheckFragment fragment;

    UsbDriverClickListener(UsbOtgCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // Connectivity is checked again on every click.
            if (fragment.isNetworkConnected()) {
                Uri uri = Uri.parse("https://devblog.example/2019/06/universal-android-usb-driver-for-all.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                fragment.startActivity(intent);
            } else {
                Toast.makeText(fragment.getActivity(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), "Unable to open!", Toast.LENGTH_SHORT).show();
        }
    }
}
