/*
 * Forwards each click on the bound view to TipsTricks.toggleSpeech; the listener holds no state of
 * its own.
 */
package com.lanrorio.manish.devutils;

import android.view.View;

class TipsTricksClickListener implements View.OnClickListener {
    final TipsTricks tricks;

    TipsTricksClickListener(TipsTricks tricks) {
        this.tricks = tricks;
    }

    @Override
    public void onClick(View v) {
        tricks.toggleSpeech();
    }
}
