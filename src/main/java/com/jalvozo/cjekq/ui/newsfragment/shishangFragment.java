package com.jalvozo.cjekq.ui.newsfragment;

public class shishangFragment extends NewsFragment {
    public shishangFragment() {
        super("shishang");
    }
}
