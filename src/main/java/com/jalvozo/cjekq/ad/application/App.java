/*
 * Keeps the Application in a static field from onCreate on, so code without a Context, such as
 * SharedPreUtils, can reach one.
 */
package com.jalvozo.cjekq.ad.application;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
