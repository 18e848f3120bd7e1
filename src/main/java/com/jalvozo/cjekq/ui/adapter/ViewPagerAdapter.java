/*
 * Pager adapter over a replaceable list of fragments, one page per fragment in list order.
 */
package com.jalvozo.cjekq.ui.adapter;

import android.support.v4.app.*;

import java.util.*;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the given list itself, so later changes to it show through; the notify call makes the
     * pager read the new count.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
