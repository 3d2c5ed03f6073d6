/*
 * Opens UssdFavourite for the tapped favourite, passing its label as the "Pagevalue" extra. It
 * then asks FavMain to advance its ad counter and possibly show the interstitial.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FavouriteClickListener implements AdapterView.OnItemClickListener {
    final FavMain main;

    FavouriteClickListener(FavMain main) {
        this.main = main;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(main, UssdFavourite.class);
        intent.putExtra("Pagevalue", main.items.get(i).getLabel());
        main.startActivity(intent);
        main.showInterstitial();
    }
}
