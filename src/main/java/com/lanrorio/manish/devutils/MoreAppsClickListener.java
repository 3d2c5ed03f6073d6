/*
 * Starts the MoreApps activity when clicked from HomeFragment, using the fragment's host activity
 * as the intent's context.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    MoreAppsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(),
                MoreApps.class);
        fragment.startActivity(intent);
    }
}
