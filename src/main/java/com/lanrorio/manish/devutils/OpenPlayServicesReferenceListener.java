/*
 * On click, opens the Play Services package reference page through an ACTION_VIEW intent, storing
 * the parsed Uri and the Intent in fields of the owning fragment before starting it.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenPlayServicesReferenceListener implements View.OnClickListener {
    final PlayServicesFragment owner;

    OpenPlayServicesReferenceListener(PlayServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Each click replaces both fragment fields.
        owner.pendingUri = Uri.parse("https://developers.google.com/android/reference/packages");
        owner.pendingIntent = new Intent(android.content.Intent.ACTION_VIEW, owner.pendingUri);
        owner.startActivity(owner.pendingIntent);
    }
}
