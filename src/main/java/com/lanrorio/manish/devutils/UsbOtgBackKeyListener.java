/*
 * Handles the back key on the USB OTG fragment's view. On release, an open start-side navigation
 * drawer is closed first; otherwise the content frame is replaced with a new HomeFragment and the
 * title is set to "Home".
 */
package com.lanrorio.manish.devutils;

import android.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

class UsbOtgBackKeyListener implements View.OnKeyListener {
    final UsbOtgCheckFragment fragment;

    UsbOtgBackKeyListener(UsbOtgCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        FragmentManager fm = fragment.getFragmentManager();
        DrawerLayout drawer = fragment.getActivity().findViewById(R.id.drawer_layout);
        // Acting only on ACTION_UP makes one press trigger one action. The down event and all
        // other keys return false and go on through normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else {
                // The transaction is not added to the back stack, so a later back press can't
                // return to this fragment through it.
                fm.beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();
                fragment.getActivity().setTitle("Home");
            }
            return true;
        }
        return false;
    }
}
