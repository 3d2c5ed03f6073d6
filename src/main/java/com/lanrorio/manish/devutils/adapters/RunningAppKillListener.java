/*
 * Click handler for a running-app card that opens the adapter's kill dialog with that app's name,
 * package name and path.
 */
package com.lanrorio.manish.devutils.adapters;

import android.view.View;

class RunningAppKillListener implements View.OnClickListener {
    final RunningAppsAdapter adapter;
    final RunningAppsAdapter.RunningAppHolder holder;

    RunningAppKillListener(RunningAppsAdapter adapter, RunningAppsAdapter.RunningAppHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads the holder's current position at click time, so the dialog shows the app now in
        // this row.
        adapter.showKillDialog(adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getPackageName(),
                adapter.items.get(holder.getAdapterPosition()).getPath());
    }
}
