package com.jalvozo.cjekq.ad.helper;

import android.app.Activity;

/** Ad stand-in: no ad to load or release. */
public class BannerHelper {

    public static BannerHelper create(Activity activity) {
        return new BannerHelper();
    }

    public void destroyAd() {
    }
}
