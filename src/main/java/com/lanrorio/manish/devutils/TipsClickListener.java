/*
 * When clicked, replaces HomeFragment in the content frame with a new TipsFragment and sets the
 * activity title to match.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class TipsClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    TipsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {

        fragment.getFragmentManager().
                beginTransaction().
                replace(R.id.content_frame,
                        new TipsFragment()).commit();

        fragment.getActivity().setTitle("Tips n Tricks");
    }
}
