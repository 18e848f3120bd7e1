package com.jalvozo.cjekq.ui.newsfragment;

public class KejiFragment extends NewsFragment {
    public KejiFragment() {
        super("keji");
    }
}
