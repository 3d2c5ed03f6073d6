/*
 * Swaps the app list's adapter according to the filter spinner's label.
 */
package com.lanrorio.manish.devutils;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    final AppListFragment fragment;

    SpinnerSelectionListener(AppListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The label is read from the fragment's spinner rather than from position i, so the
        // adapter choice depends on the exact strings below.
        String selectedItem = fragment.filterSpinner.getSelectedItem().toString();

        switch (selectedItem){
            // "System Apps" maps to the launchable apps adapter. Any label other than these two,
            // such as a first "all" entry, falls back to allAppsAdapter.
            case "System Apps":
                fragment.appList.setAdapter(fragment.launchableAppsAdapter);
                break;
            case "Installed Apps":
                fragment.appList.setAdapter(fragment.userAppsAdapter);
                break;
            default:
                fragment.appList.setAdapter(fragment.allAppsAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Selecting position 0 again when nothing is selected restores the default filter.
        fragment.filterSpinner.setSelection(0);
    }
}
