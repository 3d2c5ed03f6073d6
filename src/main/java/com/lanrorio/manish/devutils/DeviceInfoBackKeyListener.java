/*
 * Handles the hardware Back key while DeviceInfoFragment's view has focus. On key release it
 * closes the navigation drawer if it is open. Otherwise it replaces the content frame with a new
 * HomeFragment and sets the activity title to "Home". Other keys and actions are not consumed.
 */
package com.lanrorio.manish.devutils;

import android.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

class DeviceInfoBackKeyListener implements View.OnKeyListener {
    final DeviceInfoFragment fragment;

    DeviceInfoBackKeyListener(DeviceInfoFragment deviceInfoFragment) {
        fragment = deviceInfoFragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        DrawerLayout mainDrawer = fragment.getActivity().findViewById(R.id.drawer_layout);
        // Only the release of the key acts, so the press (ACTION_DOWN) falls through to the final
        // return false and one Back tap causes a single transition.
        if(keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                if(mainDrawer.isDrawerOpen(GravityCompat.START)) {
                    mainDrawer.closeDrawer(GravityCompat.START);
                } else {
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, new HomeFragment())
                            .commit();
                    fragment.getActivity().setTitle("Home");
                }
                // Returning true consumes the Back release, so it is not passed on to the view's
                // other key handling.
                return true;
            }
        }
        return false;
    }
}
