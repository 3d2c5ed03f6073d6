/*
 * Handles a click on a settings list row by starting the activity for the intent action at that
 * row. Row positions index intentActions and activityNames in parallel, so both lists must hold
 * entries in the same order.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;

class ActivityItemClickListener implements AdapterView.OnItemClickListener
{
    final ArrayList intentActions;
    final ArrayList activityNames;
    final SettingsFragment owner;

    ActivityItemClickListener(SettingsFragment settingsFragment, ArrayList intentActions, ArrayList activityNames)
{
        owner = settingsFragment;
        this.intentActions = intentActions;
        this.activityNames = activityNames;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The intent is stored on the owning SettingsFragment, so this overwrites the
            // fragment's current intent on every click.
            owner.intent = new Intent((String) intentActions.get(position));
            // resolveActivity returns null when no installed activity handles the action, which
            // gives the "Unsupported Feature" toast instead of a launch.
            if (owner.intent.resolveActivity(owner.getActivity().getPackageManager()) != null)
                owner.startActivityForResult(owner.intent, 0);
            else
                Toast.makeText(owner.getActivity(), "Unsupported Feature", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            // Any exception in the block, such as an index past either list or a non-String entry,
            // shows the activity name at the same position.
            Toast.makeText(owner.getActivity(), "Activity " + (String) activityNames.get(position) + " not Found" , Toast.LENGTH_SHORT).show();
        }

    }
}
