package com.jalvozo.cjekq.ad.helper;

import android.app.Activity;

/** Ad stand-in: ad services are not rebuilt, so there is no ad to load or release. */
public class ScreenHelper {

    public static ScreenHelper create(Activity activity) {
        return new ScreenHelper();
    }

    public void destroyAd() {
    }
}
