package com.martin.ads.omoshiroilib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the outside filter-camera library's screen: it only names itself. */
public class CameraPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("滤镜相机");
        setContentView(text);
    }
}
