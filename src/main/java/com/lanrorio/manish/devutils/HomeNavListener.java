/*
 * Closes the given dialog and returns AppKillerFragment's screen to Home. The title becomes "Home"
 * and the content frame gets a new HomeFragment.
 */
package com.lanrorio.manish.devutils;

import android.support.v7.app.AlertDialog;
import android.view.View;

class HomeNavListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        owner.getActivity().setTitle("Home");
        owner.fragmentManager.beginTransaction()
                .replace(R.id.content_frame, new HomeFragment())
                .commit();
    }

    final AppKillerFragment owner;
    final AlertDialog dialog;

    HomeNavListener (AppKillerFragment owner, AlertDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }
}
