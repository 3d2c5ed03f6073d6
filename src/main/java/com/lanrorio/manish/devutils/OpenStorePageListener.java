/*
 * Opens the store page of the app shown in AppDetailsNew. The URL is built from that activity's
 * appInfo package name and sent as an ACTION_VIEW intent; a short toast appears if no app can open
 * it.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the shown app's page in the store.
 */
class OpenStorePageListener implements View.OnClickListener {
    final AppDetailsNew activity;

    OpenStorePageListener(AppDetailsNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // For example, a package com.example.app gives ...details?id=com.example.app. appInfo
            // must be set before the click, because a null here throws an exception the catch
            // below does not handle.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.appInfo.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Unable to find Market App", Toast.LENGTH_SHORT).show();
        }
    }
}
