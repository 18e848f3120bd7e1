/*
 * Reads and writes booleans in the private preferences file named config, using the Context kept
 * by App.
 */
package com.jalvozo.cjekq.ad.util;

import android.content.*;

import com.jalvozo.cjekq.ad.application.App;

public class SharedPreUtils {

    /**
     * Built from App.getContext, so an instance can only be made after App.onCreate has run.
     */
    private final SharedPreferences mPreferences =
            App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);

    public static SharedPreUtils getInstance() {
        return new SharedPreUtils();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply saves in the background, but a read in this process sees the new value at once.
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
