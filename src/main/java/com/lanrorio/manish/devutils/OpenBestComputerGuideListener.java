/*
 * Opens the guide app from the MoreApps screen. If owner.guideAppInstalled is set, the app is
 * started through its launch intent and the launch is logged; otherwise its Play Store page is
 * opened as a web link.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class OpenBestComputerGuideListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if(owner.guideAppInstalled) {
            Intent LaunchIntent = owner.getPackageManager().getLaunchIntentForPackage("com.example.devguides.bestcomputerguide");
            owner.startActivity(LaunchIntent);
            Log.i("More Apps", "BestComputerGuide: Application is already installed.");
        }
        else {
            // ActivityNotFoundException is thrown when no installed app handles ACTION_VIEW for
            // the link, and it is turned into a short toast.
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.devguides.bestcomputerguide");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                owner.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(owner, "Unable to find Market App", Toast.LENGTH_SHORT).show();
            }
        }
    }

    final MoreApps owner;

    OpenBestComputerGuideListener (MoreApps owner){
        this.owner = owner;
    }
}
