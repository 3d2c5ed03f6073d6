/*
 * Handles the back key while the app list is showing. When the navigation drawer is open, back
 * closes the drawer first. Otherwise back swaps the app list for the home screen and sets the
 * title to "Home".
 */
package com.lanrorio.manish.devutils;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

class AppListBackKeyListener implements View.OnKeyListener {

    final AppListFragment fragment;

    AppListBackKeyListener(AppListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        android.app.FragmentManager fragmentManager = fragment.getFragmentManager();
        final DrawerLayout drawerLayout = fragment.getActivity().findViewById(R.id.drawer_layout);
        // Only the release of the back key is acted on and consumed. The press event, and every
        // other key, returns false and passes through.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if(drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            else {
                // Replacing the fragment in content_frame, rather than popping the back stack,
                // takes the user to HomeFragment instead of leaving the activity.
                fragmentManager.beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
                fragment.getActivity().setTitle("Home");
            }
            return true;
        }
        return false;
    }
}
