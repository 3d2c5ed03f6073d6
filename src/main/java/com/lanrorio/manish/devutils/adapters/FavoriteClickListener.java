/*
 * Click handler for the star on a DescriptionAdapter row, keeping the database, the adapter's
 * favorites list and the icon in step.
 */
package com.lanrorio.manish.devutils.adapters;

import android.view.View;

import com.lanrorio.manish.devutils.FavouritesDbHelper;
import com.lanrorio.manish.devutils.R;

/**
 * Toggles one description item's favourite state in FavouritesDbHelper, stored under the adapter's
 * favoriteKey, and updates the star to match.
 */
class FavoriteClickListener implements View.OnClickListener {
    final DescriptionAdapter adapter;
    final String itemKey;
    final DescriptionAdapter.DescriptionHolder holder;
    final String itemName;

    FavoriteClickListener(DescriptionAdapter adapter, String itemKey, DescriptionAdapter.DescriptionHolder holder, String itemName) {
        this.adapter = adapter;
        this.itemKey = itemKey;
        this.holder = holder;
        this.itemName = itemName;
    }

    @Override
    public void onClick(View v) {
        FavouritesDbHelper dbHelper = new FavouritesDbHelper(adapter.context);
        if (dbHelper.isFavourite(itemKey, adapter.favoriteKey)) {
            dbHelper.removeFavourite(itemKey, adapter.favoriteKey);
            // getAdapterPosition gives the row's current position at click time, so the flag
            // written belongs to the item bound now; onBindViewHolder reads this flag when the row
            // is redrawn.
            adapter.favorites.set(holder.getAdapterPosition(), false);
            holder.favoriteIcon.setImageResource(R.drawable.ic_star_border_black_24dp);
        } else {
            // If the add fails, neither the list nor the icon changes, so the row stays unstarred.
            if (dbHelper.addFavourite(adapter.favoriteKey, itemName, itemKey, true)) {
                adapter.favorites.set(holder.getAdapterPosition(), true);
                holder.favoriteIcon.setImageResource(R.drawable.ic_star_black_24dp);
            }
        }
    }
}
