/*
 * Share button handler for a DescriptionAdapter row that reads the title and description now shown
 * in the row and hands them to shareText, which opens a chooser.
 */
package com.lanrorio.manish.devutils.adapters;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final DescriptionAdapter adapter;
    final DescriptionAdapter.DescriptionHolder holder;

    ShareClickListener(DescriptionAdapter adapter, DescriptionAdapter.DescriptionHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.shareText(holder.titleView.getText().toString(), holder.descView.getText().toString());
    }
}
