/*
 * Hosts two `StudyListFragment` pages under a tab layout, created with list types 0 and 1.
 * `initView` calls `initTabs`, which fills the `titles` and `fragments` lists in matching order
 * and hands both to `TabStyler` with the binding's pager and tab layout.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import app.databinding.TabPagerBinding7;
import app.ui.helper.TabStyler;
import app.ui.fragment.list.StudyListFragment;

import java.util.ArrayList;

public class MyCourseActivity extends BaseActivity<TabPagerBinding7, BaseViewModel> {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * `titles` and `fragments` are paired by index, so a title and its fragment must be added in
     * the same order.
     */
    public final void initTabs() {
        titles.add("全部课程");
        titles.add("直播课程");
        fragments.add(StudyListFragment.newInstance(0));
        fragments.add(StudyListFragment.newInstance(1));
        TabStyler.setupTabs(MyCourseActivity.this, mBinding.pager, mBinding.tabLayout, getSupportFragmentManager(), getLayoutInflater(), fragments, titles);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tab_pager7;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTabs();
    }
}
