package com.lanrorio.manish.devutils.adapters;

import android.view.View;

import com.lanrorio.manish.devutils.FavouritesDbHelper;
import com.lanrorio.manish.devutils.R;

/**
 * Toggles a favourite for DescriptionAdapter2 rows, stored under the adapter's label.
 */
class FavoriteButtonClickListener implements View.OnClickListener {
    final DescriptionAdapter2 adapter;
    final String key;
    final DescriptionAdapter2.DescriptionViewHolder holder;
    final String name;

    FavoriteButtonClickListener(DescriptionAdapter2 adapter, String key, DescriptionAdapter2.DescriptionViewHolder holder, String name) {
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
            holder.shareButton.setImageResource(R.drawable.ic_star_border_black_24dp);
        } else {
            // An empty key is never added, so the star stays unfilled for it. The star is filled
            // only when addFavourite reports success.
            if (!key.equals("")) {
                if (dbHelper.addFavourite(adapter.label, name, key, true)) {
                    holder.shareButton.setImageResource(R.drawable.ic_star_black_24dp);
                }
            }
        }
    }
}
