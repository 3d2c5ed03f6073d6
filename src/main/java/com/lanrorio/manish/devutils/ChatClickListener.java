/*
 * Opens a fixed chat web page from HomeFragment when clicked, and turns a failed launch into a
 * short toast.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ChatClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    ChatClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        Uri url;
        try {
            url = Uri.parse("https://chat.example/devutils");
            // startActivity throws ActivityNotFoundException when no installed app handles
            // ACTION_VIEW for this URL; the catch shows the toast instead of letting the click
            // crash.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, url));

        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), "No Browser to open WebPage", Toast.LENGTH_SHORT).show();
        }
    }
}
