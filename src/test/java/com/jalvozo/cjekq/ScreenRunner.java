package com.jalvozo.cjekq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts the launcher, or the activity -Dactivity names, and prints its screen; see README. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRunner {

    @Test
    public void show() throws Exception {
        String name = System.getProperty("activity", "com.jalvozo.cjekq.ui.Main2Activity");
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            String id = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(id + " " + (view instanceof TextView ? ((TextView) view).getText() : ""));
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
