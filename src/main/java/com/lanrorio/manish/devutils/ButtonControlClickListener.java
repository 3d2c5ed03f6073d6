/*
 * Click handler that opens the system display settings screen through the HomeFragment it is
 * given. A short toast replaces the launch if starting the activity throws.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

class ButtonControlClickListener implements View.OnClickListener{
    final HomeFragment fragment;

    ButtonControlClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
            // Request code 0 sends any result back to the fragment's onActivityResult. Any
            // exception, such as no activity for the action, ends in the toast.
            fragment.startActivityForResult(intent, 0);
        }catch (Exception e){
            Toast.makeText(fragment.getActivity(), "Activity not found!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
