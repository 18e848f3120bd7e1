/*
 * Shows one bundled HTML asset in a full-screen WebView. The title comes from the optional title
 * extra, and the up arrow closes the screen. Subclasses pick a different page by overriding
 * page().
 */
package com.jalvozo.cjekq.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/** The privacy statement (flg 1) or the user agreement (flg 2). */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + page());
    }

    protected String page() {
        // A missing flg counts as 1, giving privacy.html; any value other than 1 gives
        // agreement.html.
        return getIntent().getIntExtra("flg", 1) == 1 ? "privacy.html" : "agreement.html";
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
