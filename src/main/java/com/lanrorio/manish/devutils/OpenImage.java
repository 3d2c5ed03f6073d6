/*
 * Activity that shows a single image inside a zoomable WebView. A progress client receives this
 * activity so it can drive the progress bar. Link taps are kept inside the same WebView.
 */
package com.lanrorio.manish.devutils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class OpenImage extends AppCompatActivity {

    ProgressBar progressBar;
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_image);

        // Default used only when the launching intent carries no extras at all.
        String url = "https://media.example/sample-account/image/upload/h_540/v1537273038/screenshots/dn_screen1.jpg";

        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("image_url");
        }

        // Removes every "h_540/" segment from the URL, whether it came from the default or the
        // "image_url" extra.
        url = url.replace("h_540/","");

        progressBar = findViewById(R.id.pb);

        wv = findViewById(R.id.webView);
        // WebProgressClient receives this activity, and it is created after setContentView so the
        // view lookups already work.
        wv.setWebChromeClient(new WebProgressClient(OpenImage.this));
        wv.setWebViewClient(new UrlOverrideClient());
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv.getSettings().setLoadsImagesAutomatically(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Wide viewport plus overview mode start the image zoomed out to fit the screen width, and
        // the zoom settings below let the user zoom in.
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setDisplayZoomControls(true);
        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.getSettings().setSupportZoom(true);
        wv.getSettings().setLoadWithOverviewMode(true);

        wv.loadUrl(url);
    }

    /**
     * Loads every link in the same WebView and returns true, so no external browser is launched.
     */
    private class UrlOverrideClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
