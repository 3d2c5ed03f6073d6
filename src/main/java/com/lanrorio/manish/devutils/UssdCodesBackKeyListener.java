/*
 * Key listener that makes back on the USSD codes screen close the navigation drawer if it is open.
 * Otherwise it swaps the content frame back to HomeFragment and sets the title to Home.
 */
package com.lanrorio.manish.devutils;

import android.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

/* listen back button events on the fragment */
class UssdCodesBackKeyListener implements View.OnKeyListener{
    final UssdCodesFragment owner;

    UssdCodesBackKeyListener(UssdCodesFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = owner.getFragmentManager();
        // The fragment manager and drawer are looked up on each key event, through the owning
        // fragment's current activity.
        DrawerLayout drawer = owner.getActivity().findViewById(R.id.drawer_layout);
        // Acts on key-up only; key-down returns false. Consuming the up event stops the activity's
        // own back handling, including the double-press exit, from running on this screen.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
            if (drawer.isDrawerOpen(GravityCompat.START)){
                drawer.closeDrawer(GravityCompat.START);
            }else {
                fragmentManager.beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
                owner.getActivity().setTitle("Home");
            }
            return true;
        }
        return false;
    }
}
