/*
 * Share button handler for a FavouriteCodesAdapter row: it reads the row's main and description
 * texts as shown at click time and passes them to the adapter's shareText.
 */
package com.lanrorio.manish.devutils.adapters;

import android.view.View;

class ShareButtonClickListener implements View.OnClickListener {
    final FavouriteCodesAdapter adapter;
    final FavouriteCodesAdapter.DescriptionViewHolder holder;

    ShareButtonClickListener(FavouriteCodesAdapter adapter, FavouriteCodesAdapter.DescriptionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.shareText(holder.mainText.getText().toString(), holder.descText.getText().toString());
    }
}
