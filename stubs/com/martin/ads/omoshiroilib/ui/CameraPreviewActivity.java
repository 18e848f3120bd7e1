package com.martin.ads.omoshiroilib.ui;

import android.support.v7.app.AppCompatActivity;

/** Stand-in for the filter-camera library's screen: its title (label) names it. */
public class CameraPreviewActivity extends AppCompatActivity {
}
