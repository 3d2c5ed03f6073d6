/*
 * Click handler from the home fragment that replaces whatever fills content_frame with a new
 * SettingsFragment and retitles the activity to match the new screen.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class SystemSettingsCardClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SystemSettingsCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new SettingsFragment()).commit();
        fragment.getActivity().setTitle("System Settings");
    }
}
