/*
 * Starts the com.cp.coders app through its launch intent when owner.coderAppInstalled is set.
 * Otherwise it opens the app's Play Store page as a web link.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenCpCodersListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        if(owner.coderAppInstalled) {
            Intent LaunchIntent = owner.getPackageManager().getLaunchIntentForPackage("com.cp.coders");
            owner.startActivity(LaunchIntent);
        }
        else {
            // If no app can handle ACTION_VIEW for the link, ActivityNotFoundException is caught
            // and shown as a toast instead.
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.cp.coders");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                owner.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(owner, "Unable to find Market App", Toast.LENGTH_SHORT).show();
            }
        }
    }

    final MoreApps owner;

    OpenCpCodersListener (MoreApps owner){
        this.owner = owner;
    }
}
