/*
 * Filters the settings list as search text changes. An empty query repopulates and shows the full
 * list; any other text filters by its lowercase form.
 */
package com.lanrorio.manish.devutils;

import android.support.v7.widget.SearchView;

class SettingsQueryListener implements SearchView.OnQueryTextListener
{
    final SettingsFragment owner;

    SettingsQueryListener(SettingsFragment settingsFragment)
{
        owner = settingsFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false on submit leaves submit handling to SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.equals(""))
        {
            owner.populateSettings();
            owner.showList(owner.titles, owner.intents);
        }
        else
            owner.filterSettings(newText.toLowerCase());

        return true;
    }
}
