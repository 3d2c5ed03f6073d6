/*
 * Replaces whatever is in the activity's content_frame with a new AppKillerFragment and sets the
 * title. The transaction is not added to the back stack.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class RunningServicesClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    RunningServicesClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        //Running Services
        AppKillerFragment appKillerFragment = new AppKillerFragment();
        fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, appKillerFragment).commit();
        fragment.getActivity().setTitle("Running Services");
    }
}
