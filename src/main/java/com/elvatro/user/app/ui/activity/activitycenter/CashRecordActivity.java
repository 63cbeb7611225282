package com.elvatro.user.app.ui.activity.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.ui.helper.TabPagerAdapter;
import app.databinding.MainTabBinding3;
import app.exchange.fragment.ExchangeRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Exchange history with two tabs, gifts (type 0) and courses (type 1), both served by
 * ExchangeRecordFragment.
 */
public class CashRecordActivity extends BaseActivity<MainTabBinding3, HomeViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, CashRecordActivity.class);
        context.startActivity(intent);
    }

    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main_tab_layout3;
    }

    public void initViewPager() {
        // The argument picks the record type: 0 for the gift tab, 1 for the course tab, in the
        // same order as the tabs.
        fragments.add(new ExchangeRecordFragment().newInstance(0));
        fragments.add(new ExchangeRecordFragment().newInstance(1));
        TabPagerAdapter navigationAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(navigationAdapter);
        mBinding.viewPager.setOffscreenPageLimit(1);
        // Swiping is turned off, so pages change only through the tab list.
        mBinding.viewPager.setScroll(false);

    }

    public void setupTabLayout() {
        mBinding.tabRecycler.select(0, true, true);
        mBinding.tabRecycler.bind(this, tabs, mBinding.viewPager);
        initViewPager();
    }

    public final void initCategory() {
        // Tabs are only built when the list is empty, but setupTabLayout and initViewPager still
        // add two fragments each time initCategory runs.
        if (tabs.size() < 1) {
            for (int i = 0; i < 2; i++) {
                TabBean bean = new TabBean();
                bean.setId(i);
                if (i == 0) {
                    bean.setName("礼品兑换");
                    bean.setSelect(true);
                }
                if (i == 1) {
                    bean.setName("课程兑换");
                }
                tabs.add(bean);
            }
        }
        setupTabLayout();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initCategory();
    }
}
