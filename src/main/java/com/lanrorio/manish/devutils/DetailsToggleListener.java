package com.lanrorio.manish.devutils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The infoShown field of AppDetailsNew acts as an expanded flag: 0 means collapsed. Any nonzero
 * value counts as expanded, and the next click resets it to 0.
 */
class DetailsToggleListener implements View.OnClickListener {
    final AppDetailsNew details;
    final ImageView arrowIcon;
    final RelativeLayout detailsLayout;

    DetailsToggleListener(AppDetailsNew adn, ImageView view, RelativeLayout relativeLayout) {
        details = adn;
        arrowIcon = view;
        detailsLayout = relativeLayout;
    }

    @Override
    public void onClick(View view) {
        // The arrow icon, the flag and the layout visibility must change together, or the arrow
        // will point the wrong way on the next click.
        if (details.infoShown == 0) {
            arrowIcon.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
            details.infoShown = 1;

            detailsLayout.setVisibility(View.VISIBLE);
        } else {
            details.infoShown = 0;
            arrowIcon.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);

            detailsLayout.setVisibility(View.GONE);
        }
    }
}
