/*
 * Each click stores the releases link and a VIEW intent for it in the owner's pendingUri and
 * pendingIntent, overwriting earlier values, then starts that intent.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenPlayServicesReleasesListener implements View.OnClickListener {
    final PlayServicesFragment owner;

    OpenPlayServicesReleasesListener(PlayServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.pendingUri = Uri.parse("https://developers.google.com/android/guides/releases");
        owner.pendingIntent = new Intent(android.content.Intent.ACTION_VIEW, owner.pendingUri);
        owner.startActivity(owner.pendingIntent);
    }
}
