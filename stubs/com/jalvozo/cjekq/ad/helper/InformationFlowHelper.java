package com.jalvozo.cjekq.ad.helper;

import android.app.Activity;
import android.widget.*;

/** Ad stand-in: the info-flow ad is a placeholder view. */
public class InformationFlowHelper {

    private static final InformationFlowHelper INSTANCE = new InformationFlowHelper();
    private FrameLayout mContainer;

    public static InformationFlowHelper create(Activity activity) {
        return INSTANCE;
    }

    public void showInfoAd(FrameLayout container, int widthDp, int height, Activity activity) {
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setBackgroundColor(0xFFDDDDDD);
        float density = activity.getResources().getDisplayMetrics().density;
        container.addView(ad, (int) (widthDp * density), height > 0 ? height : -2);
        mContainer = container;
    }

    public void destroy() {
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer = null;
        }
    }
}
