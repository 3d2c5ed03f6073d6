/*
 * Live search over TipsFragment's tips: each text change builds a new list of matches, shows it in
 * tipsList and switches item clicks to a listener that reads the filtered adapter.
 */
package com.lanrorio.manish.devutils;

import android.support.v7.widget.SearchView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

class TipsQueryListener implements SearchView.OnQueryTextListener {
    final TipsFragment tipsFragment;

    TipsQueryListener(TipsFragment tipsFragment) {
        this.tipsFragment = tipsFragment;
    }

    public boolean onQueryTextChange(String newText) {

        tipsFragment.matchingTips = new ArrayList<>();
        for (String s : tipsFragment.tips) {

            // Both sides are lowercased, so matching ignores case; an empty query keeps every tip,
            // and "Bat" keeps any tip that contains bat, BAT or Bat.
            if (s.toLowerCase().contains(newText.toLowerCase())) {

                tipsFragment.matchingTips.add(s);
            }
        }

        tipsFragment.matchingTipsAdapter = new ArrayAdapter<>(tipsFragment.getActivity(),
                R.layout.activity_list_tipsntricks, R.id.textVieww, tipsFragment.matchingTips);

        tipsFragment.tipsList.setAdapter(tipsFragment.matchingTipsAdapter);

        // The click listener has to change along with the adapter, or a tap would index into the
        // unfiltered tips.
        tipsFragment.tipsList.setOnItemClickListener(new TipsSearchItemClickListener(TipsQueryListener.this));

        return true;
    }

    public boolean onQueryTextSubmit(String query) {

        // Returning false leaves submit handling to the SearchView's default.
        return false;
    }

}
