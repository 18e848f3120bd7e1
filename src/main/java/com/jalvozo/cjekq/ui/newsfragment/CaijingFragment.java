package com.jalvozo.cjekq.ui.newsfragment;

public class CaijingFragment extends NewsFragment {
    public CaijingFragment() {
        super("caijing");
    }
}
