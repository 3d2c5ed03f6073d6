/*
 * Starts the ContactUs activity from HomeFragment when clicked, using the fragment's host activity
 * as the intent's context.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;

class ContactUsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ContactUsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), ContactUs.class);
        fragment.startActivity(intent);
    }
}
