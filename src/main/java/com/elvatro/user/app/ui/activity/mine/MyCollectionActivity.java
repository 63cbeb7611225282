/*
 * Shows the user's collections in three tabs, each a CollectionListFragment for index 0, 1 or 2.
 * Titles are added in the same order, so position i pairs title i with fragment i, and TabStyler
 * then wires the pager, tab layout and fragments together.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;

import app.databinding.TabPagerBinding5;
import app.ui.fragment.list.CollectionListFragment;
import app.ui.helper.TabStyler;

import java.util.ArrayList;
import com.elvatro.user.app.R;

public class MyCollectionActivity extends BaseActivity<TabPagerBinding5, BaseViewModel> {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupTabs();
    }

    public final void setupTabs() {
        titles.add("课程");
        titles.add("讲师");
        titles.add("资讯");
        fragments.add(CollectionListFragment.newInstance(0));
        fragments.add(CollectionListFragment.newInstance(1));
        fragments.add(CollectionListFragment.newInstance(2));
        TabStyler.setupTabs(this, mBinding.viewPager, mBinding.tabLayout, getSupportFragmentManager(), getLayoutInflater(), fragments, titles);
    }

    /**
     * Declared after setupTabs but initialised at construction, so both lists exist before
     * initView fills them.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
}
