/*
 * Each click opens a fixed short web link through an ACTION_VIEW intent started from the main
 * activity, without checking connectivity first.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenLinkClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://goo.gl/RMqJTa");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mainActivity.startActivity(intent);
    }
}
