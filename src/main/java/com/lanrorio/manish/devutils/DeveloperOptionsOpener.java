package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class DeveloperOptionsOpener implements View.OnClickListener {

    final HomeFragment fragment;

    DeveloperOptionsOpener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Three attempts in order: the explicit settings class, then the public settings action,
        // then a toast. Each runs only if the one before it throws.
        try {
            //Try by directly going to the page
            fragment.getActivity().startActivity(new Intent ().setClassName("com.android.settings", "com.android.settings.DevelopmentSettings"));
        } catch (Exception e) {
            try {
                //Fall back to the development settings action
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                fragment.getActivity().startActivity(intent);
            }
            catch(Exception ex){
                //If everything else fails, just show a toast
                Toast.makeText(fragment.getActivity(), "Could not open Developer Options", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
