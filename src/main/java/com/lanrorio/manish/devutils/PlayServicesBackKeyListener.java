/*
 * Handles the hardware Back key for PlayServicesFragment in the same way. On release it closes an
 * open start drawer, or else swaps in a new HomeFragment and retitles the activity "Home". Every
 * other key event returns false.
 */
package com.lanrorio.manish.devutils;

import android.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

class PlayServicesBackKeyListener implements View.OnKeyListener {
    final PlayServicesFragment fragment;

    PlayServicesBackKeyListener(PlayServicesFragment frag) {
        fragment = frag;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Both lookups run for every key event, including those ignored below, so the fragment
        // must still be attached to its activity.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        DrawerLayout drawerLayout = fragment.getActivity().findViewById(R.id.drawer_layout);

        if(keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                if(drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    fragmentManager.beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
                    fragment.getActivity().setTitle("Home");
                }
                // Consumes only the Back release; the matching press already returned false.
                return true;
            }
        }
        return false;
    }
}
