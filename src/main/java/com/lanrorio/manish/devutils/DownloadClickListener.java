/*
 * On click, opens a fixed short web link with an ACTION_VIEW intent if the fragment reports a
 * network connection, and otherwise shows a "No Internet Connection!" toast. Any exception, for
 * example no app able to handle the intent, is logged and reported with an "Unable to Download!"
 * toast.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class DownloadClickListener implements View.OnClickListener {
    final UsbOtgCheckFragment fragment;

    DownloadClickListener(UsbOtgCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            if (fragment.isNetworkConnected()) {
                Uri uri = Uri.parse("https://goo.gl/MFGR8X");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                fragment.startActivity(intent);
            } else {
                Toast.makeText(fragment.getActivity(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), "Unable to Download!", Toast.LENGTH_SHORT).show();
        }
    }
}
