/*
 * Shows a learning center with three fixed tabs, each a LearningCenterFragment in contentPager,
 * and a banner image loaded from CourseViewModel options. The top-bar button sends logged-in users
 * to SendInformationActivity, with a one-second guard against repeat taps, and sends everyone else
 * to LoginActivity. Setup runs in a chain: initTabs builds the tab data, initTabLayout binds it to
 * tabList, and initPager creates one fragment per tab.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.ui.fragment.home.LearningCenterFragment;
import com.elvatro.user.app.viewmodel.course.CourseViewModel;
import com.elvatro.user.app.widget.TabRecyclerView;

import app.ui.helper.TabPagerAdapter;
import app.databinding.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;
import com.elvatro.user.app.R;

public class LearningCenterActivity extends BaseActivity<TabPagerBinding, CourseViewModel> {
    /**
     * Sets how many tabs are built and the pager's offscreen page limit.
     */
    public final int tabCount = 3;
    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();
    /**
     * Time of the last accepted tap, in milliseconds. It starts at 0, so the first tap is always
     * accepted.
     */
    public long lastClickTime = 0;

    private void showBanner(GetOptionsBean bean) {
        dismissLoading();
        // A null options result only dismisses the loading view and leaves the banner as it was.
        if (bean != null) {
            Glide.with(this).load(bean.getXuexi_img()).centerCrop().into(mBinding.coverImage);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.topBar.getTvRight().setTextColor(Color.parseColor("#FFA21D"));
        mBinding.topBar.getTvRight().setText("发布资讯");
        mBinding.topBar.getTvRight().setVisibility(View.VISIBLE);
        mBinding.topBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountHelper.isLogin()) {
                    // Taps less than 1000 ms apart are ignored. For example, with lastClickTime at
                    // 5000, a tap at 5600 returns early and a tap at 6100 opens the screen.
                    if (System.currentTimeMillis() - lastClickTime < 1000){
                        return ;
                    }
                    lastClickTime = System.currentTimeMillis();
                    SendInformationActivity.start2(LearningCenterActivity.this);
                } else {
                    startAct(LoginActivity.class);
                }
            }
        });
        initTabs();
        // The observer is registered before loadOptions, so the result is shown once it is
        // delivered.
        mViewModel.options.observe(this, new Observer<GetOptionsBean>() {
            @Override
            public void onChanged(GetOptionsBean getOptionsBean) {
                showBanner(getOptionsBean);
            }
        });
        mViewModel.loadOptions();
    }

    public final void initTabs() {
        // Tabs are built only while the list is empty. Ids run 0 to 2 with the names 财税, 审计 and
        // 人资, and tab 0 starts selected.
        if (tabs.size() < 1) {
            for (int i = 0; i < tabCount; i++) {
                TabBean tab = new TabBean();
                tab.setId(i);
                if (i == 0) {
                    tab.setName("财税");
                    tab.setSelect(true);
                }
                if (i == 1) {
                    tab.setName("审计");
                }
                if (i == 2) {
                    tab.setName("人资");
                }
                tabs.add(tab);
            }

        }
        initTabLayout();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_learning_center;
    }

    public void initPager() {
        for (int i = 0; i < tabs.size(); i++) {
            // Fragment i is created with index i, matching the id of tab i.
            fragments.add(new LearningCenterFragment().newInstance(i));
        }
        TabPagerAdapter mPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.contentPager.setAdapter(mPagerAdapter);
        // With three tabs and a limit of tabCount, all three pages are kept alive instead of being
        // recreated when the user switches tabs.
        mBinding.contentPager.setOffscreenPageLimit(tabCount);
        mBinding.contentPager.setScroll(false);

    }

    //初始化标签栏
    public void initTabLayout() {
        // Links tabList to contentPager so the tabs and pages correspond by position.
        mBinding.tabList.bindTabs(this, tabs, mBinding.contentPager);
        mBinding.tabList.setTabIitemOnClickListener(new TabRecyclerView.OnTabItemClickListener() {
            @Override
            public void onTabItemClick(TabBean tabsBean, int position) {

            }
        });
        initPager();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LearningCenterActivity.class);
        context.startActivity(intent);
    }
}
