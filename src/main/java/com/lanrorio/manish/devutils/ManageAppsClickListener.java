/*
 * Switches HomeFragment's content frame to AppListFragment, first asking for external-storage
 * write permission on versions that grant it at runtime.
 */
package com.lanrorio.manish.devutils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

class ManageAppsClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    ManageAppsClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    public void onClick(View v) {

        // From Android 6.0 such permissions are granted at runtime, so the check runs only there;
        // older versions grant them at install time and go straight to the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fragment.getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Nothing is shown yet; the user's answer is delivered to the fragment's
                // permission-result callback under request code 145.
                fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        145);
            } else {

                fragment.getFragmentManager().
                        beginTransaction().
                        replace(R.id.content_frame,
                                new AppListFragment()).commit();

                fragment.getActivity().setTitle("Manage Apps");

            }
        } else {

            fragment.getFragmentManager().
                    beginTransaction().
                    replace(R.id.content_frame,
                            new AppListFragment()).commit();

            fragment.getActivity().setTitle("Manage Apps");
        }
    }


}
