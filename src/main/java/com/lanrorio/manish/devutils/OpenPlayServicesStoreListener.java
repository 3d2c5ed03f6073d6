/*
 * Click handler for PlayServicesFragment. It sends an ACTION_VIEW intent for the store page of the
 * package com.google.android.gms and lets the system choose which app opens it.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenPlayServicesStoreListener implements View.OnClickListener {
    final PlayServicesFragment owner;

    OpenPlayServicesStoreListener(PlayServicesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Opens Google Play services' store page, to update it.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms");
            owner.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught, which startActivity throws when no app can
            // handle the intent; the user gets a short toast instead of a crash.
            Toast.makeText(owner.getActivity(), "Unable to find Market App", Toast.LENGTH_SHORT).show();
        }
    }
}
