package com.jalvozo.cjekq.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Ad stand-in: ad services are not rebuilt; this screen says which ad would show here. */
public class TuiaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("推啊互动广告");
        setContentView(text);
    }
}
