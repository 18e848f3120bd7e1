/*
 * News screen with ten category pages, keeping a TabLayout and a ViewPager in step in both
 * directions. initData builds the fragments in mTitles order, initWidget adds one custom tab view
 * per title, and processLogic then attaches the adapter, styles the first tab and registers the
 * two listeners. processLogic must come after both earlier steps, because selectTab reads the tabs
 * and the pager they build. A selected tab shows a larger text style and a visible indicator view
 * inside its custom layout instead of TabLayout's own underline.
 */
package com.jalvozo.cjekq.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalvozo.cjekq.R;
import com.jalvozo.cjekq.ad.activity.BaseActivity;
import com.jalvozo.cjekq.ad.application.App;
import com.jalvozo.cjekq.ui.adapter.ViewPagerAdapter;
import com.jalvozo.cjekq.ui.newsfragment.CaijingFragment;
import com.jalvozo.cjekq.ui.newsfragment.GuojiFragment;
import com.jalvozo.cjekq.ui.newsfragment.GuoneiFragment;
import com.jalvozo.cjekq.ui.newsfragment.JunshiFragment;
import com.jalvozo.cjekq.ui.newsfragment.KejiFragment;
import com.jalvozo.cjekq.ui.newsfragment.ShehuiFragment;
import com.jalvozo.cjekq.ui.newsfragment.TiyuFragment;
import com.jalvozo.cjekq.ui.newsfragment.ToutiaoFragment;
import com.jalvozo.cjekq.ui.newsfragment.YuleFragment;
import com.jalvozo.cjekq.ui.newsfragment.shishangFragment;

import java.util.ArrayList;

public class NewsActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Titles are matched to pages by index, so this order must equal the order of mFragmentList
     * (index 0 "时尚" is shishangFragment).
     */
    private String[] mTitles = {"时尚", "娱乐", "头条", "军事",
                            "财经", "国际", "国内",
            "科技", "社会", "体育"};
    /**
     * Filled once in initData and handed to the adapter; its size sets both the page count and the
     * offscreen limit.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //取值
        mViewPager = findViewById(R.id.viewPager);
        mTabLayout = findViewById(R.id.tab_tl_indicator);
        //实例化
        CaijingFragment caijingFragment = new CaijingFragment();
        JunshiFragment junshiFragment = new JunshiFragment();
        ToutiaoFragment toutiaoFragment = new ToutiaoFragment();
        GuojiFragment guojiFragment = new GuojiFragment();
        GuoneiFragment guoneiFragment = new GuoneiFragment();
        KejiFragment kejiFragment = new KejiFragment();
        ShehuiFragment shehuiFragment = new ShehuiFragment();
        shishangFragment shishangFragment = new shishangFragment();
        TiyuFragment tiyuFragment = new TiyuFragment();
        YuleFragment yuleFragment = new YuleFragment();
        //添加进Fragment集合
        mFragmentList.add(shishangFragment);
        mFragmentList.add(yuleFragment);
        mFragmentList.add(toutiaoFragment);
        mFragmentList.add(junshiFragment);
        mFragmentList.add(caijingFragment);
        mFragmentList.add(guojiFragment);
        mFragmentList.add(guoneiFragment);
        mFragmentList.add(kejiFragment);
        mFragmentList.add(shehuiFragment);
        mFragmentList.add(tiyuFragment);

        // A limit of ten covers every page, so all category fragments are created up front and
        // kept rather than destroyed on swipes.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
    }

    @Override
    protected void initWidget() {
        //TabLayout标题设置
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab gets its own tab_text_item, whose text1 holds the title and whose indicator
            // view marks selection; with a null parent the root's layout parameters are ignored.
            View view = LayoutInflater.from(this).inflate(R.layout.tab_text_item, null);
            TextView textView = view.findViewById(R.id.text1);
            textView.setText(mTitles[i]);
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        //初始化适配器
        initAdapter();
        //滑动切换界面tab监听
        initTabListener();
        //增加ViewPager选中监听
        initViewPagerListener();
    }

    private void selectTab(final int position) {
        // Calling select() on the already selected tab goes to the empty onTabReselected, so
        // calling this from onTabSelected does not loop.
        mTabLayout.getTabAt(position).select();
        //将线设为0
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition(), false);
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.text1);
        TextView indicator = customView.findViewById(R.id.indicator);
        //设置大小
        textView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize);
        // onTabUnselected hides this view again, so only the newly selected tab keeps it after a
        // switch.
        indicator.setVisibility(View.VISIBLE);
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中时候的监听
                // The pager moves before selectTab restyles the tab, and selectTab then sets the
                // same position again.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//没选中时候的监听
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                TextView indicator = customView.findViewById(R.id.indicator);
                // Undoes what selectTab set: default text style and a hidden indicator.
                textView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//重复选中时候的监听

            }
        });
    }

    private void initAdapter() {
        //设置适配器
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(viewPagerAdapter);
        // No tab listener exists yet, so the first tab, which TabLayout auto-selects when it is
        // added, gets its larger text and indicator from this direct call.
        selectTab(0);
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                //ViewPager页面切换时切换对应选中项
                mTabLayout.getTabAt(position).select();
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getContentId() {
        return R.layout.activity_news;
    }

}
