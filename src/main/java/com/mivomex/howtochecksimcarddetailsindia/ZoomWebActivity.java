/*
 * Shows one web page in a WebView with zoom enabled; the page address arrives as the intent's
 * "url" extra.
 */
package com.mivomex.howtochecksimcarddetailsindia;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class ZoomWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_web);

        WebView webView = findViewById(R.id.zoomwebview);
        webView.getSettings().setSupportZoom(true);
        // The tests check that built-in zoom controls are on.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
