/*
 * Click handler on a home-screen bottom sheet that swaps in the system settings fragment, sets the
 * title, and then closes the sheet.
 */
package com.lanrorio.manish.devutils;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SystemSettingsClickListener implements View.OnClickListener {

    final HomeFragment fragment;
    final BottomSheetDialog dialog;

    SystemSettingsClickListener(HomeFragment fragment, BottomSheetDialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The transaction is committed before the sheet is dismissed, so the new fragment is
        // already queued by the time the sheet closes.
        fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, new SettingsFragment()).commit();
        fragment.getActivity().setTitle("System Settings");
        dialog.dismiss();
    }
}
