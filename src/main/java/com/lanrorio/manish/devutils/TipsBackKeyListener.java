/*
 * Handles the back key for TipsFragment: it closes the navigation drawer if it is open, and
 * otherwise replaces the content with a new HomeFragment.
 */
package com.lanrorio.manish.devutils;

import android.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

class TipsBackKeyListener implements View.OnKeyListener {

    final TipsFragment fragment;

    TipsBackKeyListener(TipsFragment tipsFragment) {
        fragment = tipsFragment;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        DrawerLayout drawer = fragment.getActivity().findViewById(R.id.drawer_layout);

        // Acting only on ACTION_UP makes one press act once, because a press delivers both a down
        // event and an up event.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    // When the drawer is closed, the fragment goes back to HomeFragment and the title
                    // is reset to match.
                    fragmentManager.beginTransaction().replace(R.id.content_frame,
                            new HomeFragment()).commit();

                    fragment.getActivity().setTitle("Home");
                }

                // Returning true consumes the back event so it is not handled again further up;
                // other keys and down events return false and pass on.
                return true;
            }
        }
        return false;
    }

}
