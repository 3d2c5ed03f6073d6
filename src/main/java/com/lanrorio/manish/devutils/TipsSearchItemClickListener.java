package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TipsSearchItemClickListener implements AdapterView.OnItemClickListener {

    final TipsQueryListener owner;


    TipsSearchItemClickListener(TipsQueryListener tipsQueryListener) {
        owner = tipsQueryListener;
    }

    public void onItemClick(AdapterView<?> av, View v,
                            int i, long id) {

        // Reads from matchingTipsAdapter, the filtered adapter TipsQueryListener builds. Position i
        // therefore matches the row the search results show.
        owner.tipsFragment.intent = new Intent(owner.tipsFragment.getActivity(), TipsTricks.class);
        owner.tipsFragment.intent.putExtra("item_id", (String)
                owner.tipsFragment.matchingTipsAdapter.getItem(i));
        owner.tipsFragment.startActivity(owner.tipsFragment.intent);
        owner.tipsFragment.maybeShowAd();
    }

}
