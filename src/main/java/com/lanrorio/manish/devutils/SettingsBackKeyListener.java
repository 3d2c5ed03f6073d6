/*
 * Handles the back key on the settings screen. If the start drawer is open it closes the drawer;
 * otherwise it replaces content_frame with a new HomeFragment and sets the title to "Home".
 */
package com.lanrorio.manish.devutils;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

class SettingsBackKeyListener implements View.OnKeyListener
{
    final SettingsFragment owner;

    SettingsBackKeyListener(SettingsFragment settingsFragment)
{
        owner = settingsFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // The drawer is looked up on every key event, before the key is checked.
        DrawerLayout drawerLayout = owner.getActivity().findViewById(R.id.drawer_layout);

        // Only the release of the back key is acted on and consumed. The press and all other keys
        // return false, so they pass on to other handlers.
        if ( (event.getAction() ==KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (drawerLayout.isDrawerOpen(Gravity.START))
                drawerLayout.closeDrawer(Gravity.START);
            else {
                owner.getFragmentManager().beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
                owner.getActivity().setTitle("Home");
            }
            return true;
        }
        return false;
    }
}
