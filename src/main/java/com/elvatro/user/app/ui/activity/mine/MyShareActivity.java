/*
 * Shows two tabs, consultation and courses, each a CollectionFragment built with its tab index,
 * and TabStyler wires them to the pager and tab bar.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.databinding.TabPagerBinding3;
import app.ui.fragment.list.CollectionFragment;
import app.ui.helper.TabStyler;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;

import java.util.ArrayList;

public class MyShareActivity extends BaseActivity<TabPagerBinding3, BaseViewModel> {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    @Override
    public int getLayoutRes() {
        return R.layout.tab_pager3;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTabs();
    }

    public final void initTabs() {
        // 初始化标题列表
        titles.add("咨询");
        titles.add("课程");

        // Indexes 0 and 1 line up with the order of titles, so adding a tab means changing both
        // lists together.
        fragments.add(CollectionFragment.newInstance(0));
        fragments.add(CollectionFragment.newInstance(1));
        // 设置ViewPager适配器和TabLayout
        TabStyler.setupTabs(this,mBinding.viewPager,mBinding.tabLayout,getSupportFragmentManager(),getLayoutInflater(),fragments,titles);
    }
}
