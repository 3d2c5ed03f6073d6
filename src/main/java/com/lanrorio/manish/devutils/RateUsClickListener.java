/*
 * Click handler on HomeFragment. It opens the store listing of this app, with the URL built from
 * the host activity's own package name.
 */
package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateUsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    RateUsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Rate us on google play, by the same Intent as the drawer's rate item.
        try {
            // getActivity() returns null when the fragment is detached. This line then throws a
            // NullPointerException, which the catch does not handle, so the click must come while
            // the fragment is attached.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName());
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), "Unable to find Market App", Toast.LENGTH_SHORT).show();
        }
    }
}
