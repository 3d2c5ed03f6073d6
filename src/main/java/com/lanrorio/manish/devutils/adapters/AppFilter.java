package com.lanrorio.manish.devutils.adapters;

import android.widget.Filter;

import com.lanrorio.manish.devutils.c.AppInfo;

import java.util.ArrayList;

/**
 * Filters the adapter's app list by a substring of the app name or package name.
 */
class AppFilter extends Filter {
    final AppListAdapter adapter;

    AppFilter(AppListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        String filterString = charSequence.toString().toLowerCase();
        // Runs on a worker thread, so the shown list is left alone until publishResults. An empty
        // query shows the full list again, as the same list object as allApps.
        FilterResults filterResults = new FilterResults();
        if (filterString.isEmpty()) {
            filterResults.values = adapter.allApps;
        } else {
            ArrayList<AppInfo> filteredList = new ArrayList<>();
            for (AppInfo app : adapter.allApps) {

                // match on app name or package name
                if (app.getName().toLowerCase().contains(filterString) || app.getPackageName().toLowerCase().contains(filterString)) {
                    filteredList.add(app);
                }
            }

            filterResults.values = filteredList;
        }

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The shown list changes here, on the UI thread, together with the refresh of the view.
        adapter.filteredApps = (ArrayList<AppInfo>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
