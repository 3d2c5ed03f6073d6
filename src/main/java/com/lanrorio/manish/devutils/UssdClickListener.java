/*
 * When clicked, replaces HomeFragment in the content frame with a new UssdCodesFragment and sets
 * the activity title to USSD Codes.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class UssdClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    UssdClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {

        fragment.getFragmentManager().
                beginTransaction().
                replace(R.id.content_frame,
                        new UssdCodesFragment()).commit();

        fragment.getActivity().setTitle("USSD Codes");

    }
}
