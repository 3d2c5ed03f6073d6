/*
 * Handles the back key for AppKillerFragment. An open navigation drawer is closed first; otherwise
 * the content frame is replaced by a new HomeFragment titled "Home".
 */
package com.lanrorio.manish.devutils;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

class AppKillerBackKeyListener implements View.OnKeyListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        DrawerLayout drawer = owner.getActivity().findViewById(R.id.drawer_layout);
        // Only the key-up of back is acted on and consumed. The key-down and every other key
        // return false and pass on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if(drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
            else {
                owner.getActivity().setTitle("Home");
                owner.fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, new HomeFragment()).commit();
            }
            return true;
        }
        return false;
    }

    final AppKillerFragment owner;

    AppKillerBackKeyListener (AppKillerFragment owner){
        this.owner = owner;
    }
}
