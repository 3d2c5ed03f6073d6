/*
 * Mirrors a WebView's load progress (0 to 100) on OpenImage's progress bar. The bar stays visible
 * while loading and is hidden once progress reaches 100.
 */
package com.lanrorio.manish.devutils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient{
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        owner.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            owner.progressBar.setVisibility(View.GONE);
        } else {
            owner.progressBar.setVisibility(View.VISIBLE);
        }
    }

    final OpenImage owner;

    WebProgressClient (OpenImage owner){
        this.owner = owner;
    }
}
