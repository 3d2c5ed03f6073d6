package com.lanrorio.manish.devutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class FabClickListener4 implements View.OnClickListener {
    final HomeFragment fragment;

    FabClickListener4(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // Rate us on google play, by the same Intent as the drawer's rate item.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName());
            Intent i4 = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(i4);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity(), "Unable to find Market App", Toast.LENGTH_SHORT).show();
        }
    }
}
