package com.jalvozo.cjekq.ui.newsfragment;

public class ShehuiFragment extends NewsFragment {
    public ShehuiFragment() {
        super("shehui");
    }
}
