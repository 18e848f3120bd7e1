/*
 * Static helpers for a date gate, the app's version code, px-to-dp conversion and screen width.
 */
package com.jalvozo.cjekq.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.*;

public class Tool {

    public static boolean isDatePass() {
        // yyyy-MM-dd strings sort in date order, so text comparison works: today "2020-06-01"
        // compares as 0 (not past), and "2020-06-02" compares as 1 (past).
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()).compareTo(Constants.SHOW_AD_DATE) > 0;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for a version code that could not be read.
            return 0;
        }
    }

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before truncating rounds to the nearest dp: 151 px at density 2.0 gives 75.5,
        // plus 0.5 is 76.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
