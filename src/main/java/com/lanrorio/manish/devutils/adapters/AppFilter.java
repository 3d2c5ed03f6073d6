package com.lanrorio.manish.devutils.adapters;

import android.widget.Filter;

import com.lanrorio.manish.devutils.c.AppInfo;

import java.util.ArrayList;

/**
 * Filters the adapter's app list by a substring of the app name or path.
 */
class AppFilter extends Filter {
    final AppListAdapter adapter;

    AppFilter(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String filterString = charSequence.toString().toLowerCase();
        // An empty query shows the full list again. filteredApps then refers to the same list
        // object as allApps.
        if (filterString.isEmpty()) {
            adapter.filteredApps = adapter.allApps;
        } else {
            ArrayList<AppInfo> filteredList = new ArrayList<>();
            for (AppInfo app : adapter.allApps) {

                // match on app name or path
                if (app.getName().toLowerCase().contains(filterString) || app.getPath().toLowerCase().contains(filterString)) {
                    filteredList.add(app);
                }
            }

            adapter.filteredApps = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.filteredApps;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // performFiltering runs on a worker thread. This method sets the list again on the UI
        // thread before refreshing the view.
        adapter.filteredApps = (ArrayList<AppInfo>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
