/*
 * Click handler for the star on a FavouriteCodesAdapter row: it checks the favourites database and
 * either removes the entry or adds it, changing the star icon to match.
 */
package com.lanrorio.manish.devutils.adapters;

import android.view.View;

import com.lanrorio.manish.devutils.FavouritesDbHelper;
import com.lanrorio.manish.devutils.R;

/**
 * Toggles a favourite for FavouriteCodesAdapter rows, stored under the adapter's label.
 */
class FavoriteButtonClickListener implements View.OnClickListener {
    final FavouriteCodesAdapter adapter;
    final String key;
    final FavouriteCodesAdapter.DescriptionViewHolder holder;
    final String name;

    FavoriteButtonClickListener(FavouriteCodesAdapter adapter, String key, FavouriteCodesAdapter.DescriptionViewHolder holder, String name) {
        this.adapter = adapter;
        this.key = key;
        this.holder = holder;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        FavouritesDbHelper dbHelper = new FavouritesDbHelper(adapter.context);
        if (dbHelper.isFavourite(key, adapter.label)) {
            dbHelper.removeFavourite(key, adapter.label);
            holder.favButton.setImageResource(R.drawable.ic_star_border_black_24dp);
        } else {
            // An empty key is never added, so a click on such a row changes nothing; the star
            // turns filled only when addFavourite reports success.
            if (!key.equals("")) {
                if (dbHelper.addFavourite(adapter.label, name, key, true)) {
                    holder.favButton.setImageResource(R.drawable.ic_star_black_24dp);
                }
            }
        }
    }
}
