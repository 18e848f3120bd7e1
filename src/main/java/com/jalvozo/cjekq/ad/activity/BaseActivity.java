/*
 * Template for screens: onCreate sets the layout from getContentId, then calls the hooks initData,
 * initWidget and processLogic in that order; each hook does nothing unless a subclass overrides
 * it.
 */
package com.jalvozo.cjekq.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getContentId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the hooks run, so they can already look up its views.
        setContentView(getContentId());
        initData(savedInstanceState);
        initWidget();
        processLogic();
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void processLogic() {
    }
}
