package com.jalvozo.cjekq.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Ad stand-in: ad services are not rebuilt; this screen says which ad would show here. */
public class RewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("激励视频广告");
        setContentView(text);
    }
}
