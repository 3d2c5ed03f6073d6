/*
 * Filters the current app list adapter as the user types in the search view.
 */
package com.lanrorio.manish.devutils;

import android.support.v7.widget.SearchView;

import com.lanrorio.manish.devutils.adapters.AppListAdapter;

class SearchQueryListener implements SearchView.OnQueryTextListener {

    final AppListFragment fragment;

    SearchQueryListener(AppListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The adapter can be null before the spinner has assigned one, so typing at that point is
        // ignored.
        if(fragment.appList.getAdapter() != null) {
            AppListAdapter listAdapter = (AppListAdapter) fragment.appList.getAdapter();
            listAdapter.getFilter().filter(s);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView carry out its own default action on submit, because
        // filtering already happened as the text changed.
        return false;
    }
}
