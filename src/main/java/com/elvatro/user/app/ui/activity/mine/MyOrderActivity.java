/*
 * Shows orders in three tabs: all, awaiting payment and completed. Each tab is an
 * OrderListFragment built with its tab index. The optional "p" extra set by start picks the first
 * tab shown; only 1 changes it, and any other value leaves the first tab selected.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.databinding.TabViewPagerBinding;
import app.ui.fragment.list.OrderListFragment;
import app.ui.helper.TabStyler;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

import java.util.ArrayList;

/**
 * 订单列表界面
 */
public class MyOrderActivity extends BaseActivity<TabViewPagerBinding, BaseViewModel> {

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Stays 0 when the intent has no "p" extra.
     */
    public int tabIndex;

    @Override
    public int getLayoutRes() {
        return R.layout.tab_view_pager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent().hasExtra("p")){
            tabIndex = getIntent().getIntExtra("p",0);
        }
        initTabs();
    }

    /**
     * Launch helper; a p of 1 opens the awaiting-payment tab.
     */
    public static void start( Context context, int p) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("p", p);
        context.startActivity(intent);
    }

    /*
     * 初始化订单分类标签和对应的列表页
     */
    public final void initTabs() {
        // 初始化标题列表
        titles.add("全部");
        titles.add("待付款");
        titles.add("已完成");

        // 初始化fragments
        for (int i = 0; i < titles.size(); i++) {
            // For example, index 1 pairs the "待付款" title with OrderListFragment.newInstance(1);
            // titles must be filled first because the loop runs over titles.size().
            fragments.add(OrderListFragment.newInstance(i));
        }

        // 设置ViewPager适配器和TabLayout
        TabStyler.setupTabs(this,mBinding.viewPager,mBinding.tabLayout,getSupportFragmentManager(),getLayoutInflater(),fragments,titles);

        //p为1时切换到待付款位置
        if (tabIndex==1){
            // Moves both the tab and the pager so they agree after setupTabs has wired them.
            mBinding.tabLayout.getTabAt(1).select();
            mBinding.viewPager.setCurrentItem(1);
        }
    }
}
