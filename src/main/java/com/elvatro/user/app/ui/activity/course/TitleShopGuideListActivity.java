/*
 * Shows a pager of course lists behind a tab strip with four fixed categories. initTabs fills the
 * tab list once with ids 0 to 3 and marks the first as selected. bindTabLayout then ties the strip
 * to the pager, and setupPager creates one GoldCourseFragment per tab, passing the tab index. The
 * pager keeps one neighbouring page alive and has its scroll flag turned off.
 */
package com.elvatro.user.app.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.TabBean;

import app.ui.helper.TabPagerAdapter;
import app.databinding.TabPagerTopBinding;
import app.course.fragment.GoldCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class TitleShopGuideListActivity extends BaseActivity<TabPagerTopBinding, BaseViewModel> {

    public List<TabBean> tabs = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.tab_pager_top;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTabs();
    }

    public final void initTabs() {
        // The guard keeps a second call from appending another set of four tabs.
        if (tabs.size() < 1) {
            for (int i = 0; i < 4; i++) {
                TabBean tabBean = new TabBean();
                tabBean.setId(i);
                if (i == 0) {
                    tabBean.setName("全部");
                    tabBean.setSelect(true);
                }
                if (i == 1) {
                    tabBean.setName("财税");
                }
                if (i == 2) {
                    tabBean.setName("审计");
                }
                if (i == 3) {
                    tabBean.setName("人资");
                }
                tabs.add(tabBean);
            }
        }
        bindTabLayout();
    }

    public void setupPager() {

        for (int i = 0; i < tabs.size(); i++) {
            // Fragment i matches tab id i; for example, index 2 is the third category.
            Fragment fragment = new GoldCourseFragment().newInstance(i);
            fragments.add(fragment);
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setScroll(false);

    }


    public void bindTabLayout() {
        // bindTabs receives the finished tab list, and setupPager then fills the same pager that
        // was passed to it.
        mBinding.tabRecyclerView.bindTabs(this, tabs, mBinding.viewPager);
        setupPager();

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TitleShopGuideListActivity.class);
        context.startActivity(intent);
    }
}
