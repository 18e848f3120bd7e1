package com.jalvozo.cjekq.ad.activity;

import android.support.v7.app.AppCompatActivity;

/** Ad stand-in: a plain screen whose title (label) names the ad. */
public class RewardVideoActivity extends AppCompatActivity {
}
