/*
 * Opens the TipsTricks activity for the tip tapped in TipsFragment's full list, passing that tip's
 * text as the item_id extra.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TipsItemClickListener implements AdapterView.OnItemClickListener {

    final TipsFragment fragment;

    TipsItemClickListener(TipsFragment tipsFragment) {
        fragment = tipsFragment;
    }

    public void onItemClick(AdapterView<?> av, View v, int i, long id) {

        fragment.intent = new Intent(fragment.getActivity(),
                TipsTricks.class);
        // Position i indexes tipsAdapter, the unfiltered list; once a search swaps the adapter,
        // TipsQueryListener installs a different item listener.
        fragment.intent.putExtra("item_id", (String)
                fragment.tipsAdapter.getItem(i));
        fragment.startActivity(fragment.intent);
        fragment.maybeShowAd();
    }


}
