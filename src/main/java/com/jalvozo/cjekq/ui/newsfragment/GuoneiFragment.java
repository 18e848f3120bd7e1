package com.jalvozo.cjekq.ui.newsfragment;

public class GuoneiFragment extends NewsFragment {
    public GuoneiFragment() {
        super("guonei");
    }
}
