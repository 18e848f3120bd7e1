package com.jalvozo.cjekq.ad.helper;

import android.app.Activity;

/** Ad stand-in: no ad to load or release. */
public class ScreenHelper {

    public static ScreenHelper create(Activity activity) {
        return new ScreenHelper();
    }

    public void destroyAd() {
    }
}
