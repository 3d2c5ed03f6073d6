/*
 * Click handler from the home fragment that replaces whatever fills content_frame with a new
 * DeviceInfoFragment and sets the activity title to match.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class PhoneInfoClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    PhoneInfoClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new DeviceInfoFragment()).commit();
        fragment.getActivity().setTitle("Phone Info");
    }
}
