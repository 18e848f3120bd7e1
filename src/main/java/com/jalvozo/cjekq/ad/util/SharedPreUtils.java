package com.jalvozo.cjekq.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvozo.cjekq.ad.application.App;

public class SharedPreUtils {

    private static SharedPreUtils sInstance;

    private SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreUtils();
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
