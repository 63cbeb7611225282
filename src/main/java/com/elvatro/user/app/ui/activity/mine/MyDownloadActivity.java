/*
 * Hosts two `DownloadedCourseFragment` pages under a tab layout, created with types 0 and 1.
 * `initView` calls `initTabs`, which fills the `titles` and `fragments` lists in matching order
 * and passes them to `TabStyler` with the binding's `viewPager` and tab layout.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import app.databinding.TabPagerBinding9;
import app.ui.helper.TabStyler;
import app.ui.fragment.list.DownloadedCourseFragment;

import java.util.ArrayList;

public class MyDownloadActivity extends BaseActivity<TabPagerBinding9, BaseViewModel> {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * `titles` and `fragments` are paired by index, so each title must be added in the same order
     * as its fragment.
     */
    public final void initTabs() {
        titles.add("课程");
        titles.add("名家讲堂");
        fragments.add(DownloadedCourseFragment.newInstance(0));
        fragments.add(DownloadedCourseFragment.newInstance(1));
        TabStyler.setupTabs(MyDownloadActivity.this, mBinding.viewPager, mBinding.tabLayout, getSupportFragmentManager(), getLayoutInflater(), fragments, titles);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tab_pager9;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTabs();
    }
}
