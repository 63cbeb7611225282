package com.elvatro.user.app.ui.activity.activitycenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.ScoreTotalBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.elvatro.user.app.ui.activity.home.WebBotDetailsActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.ui.helper.TabPagerAdapter;
import app.databinding.MainTabBinding;
import app.exchange.fragment.ExchangeCourseFragment;
import app.exchange.fragment.ExchangeGiftFragment;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.ui.helper.AppBarStateChangeListener;

import com.gyf.immersionbar.ImmersionBar;

import skeleton.view.core.ViewAnimator;
import skeleton.view.core.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen with two exchange tabs (gifts, courses) under a collapsing app bar; the tabs are built
 * only after the first score result arrives.
 */
public class ActivityCenterActivity extends BaseActivity<MainTabBinding, HomeViewModel> implements View.OnClickListener {
    public String scoreCount;
    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();

    public ViewHelper mViewHelper;
    public boolean isLoadSuccess = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityCenterActivity.class);

        context.startActivity(intent);
    }

    /**
     * Hides the footer once the app bar is fully collapsed and shows it again in the intermediate
     * state; the expanded state leaves it as it was.
     */
    public final void scrollListener() {
        mBinding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChangeStarted(AppBarLayout appBarLayout) {
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                super.onOffsetChanged(appBarLayout, offset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    //完全折叠
                    mBinding.footLayout.setVisibility(View.INVISIBLE);
                }
                if (state == State.IDLE) {
                    //中间状态
                    mBinding.footLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public void initViewPager() {
        // Both fragments receive scoreCount as it stood at the first score result; later refreshes
        // update ruleText but not these fragments.
        fragments.add(new ExchangeGiftFragment().newInstance(scoreCount));
        fragments.add(new ExchangeCourseFragment().newInstance(scoreCount));
        TabPagerAdapter navigationAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(navigationAdapter);
        mBinding.viewPager.setOffscreenPageLimit(1);
        // Swiping between pages is turned off, so pages change only through the tab list.
        mBinding.viewPager.setScroll(false);

    }

    public void setupTabLayout() {
        // Tab 0 is selected before binding to the pager, matching the TabBean marked selected in
        // initCategory.
        mBinding.tabList.select(0, true, true);
        mBinding.tabList.bind(this, tabs, mBinding.viewPager);
        initViewPager();
    }

    // skeleton placeholders, hidden once the score has loaded
    public final void initSkeletonView() {
        // A new helper is created on each call, so calling this twice would leave the first set of
        // placeholders unreferenced.
        mViewHelper = new ViewHelper();
        mViewHelper.addViews(ViewAnimator.create(mBinding.idText, 7),
                ViewAnimator.create(mBinding.nameText, 7),
                ViewAnimator.create(mBinding.ruleText, 7),
                ViewAnimator.create(mBinding.tipText, 7),
                ViewAnimator.create(mBinding.avatar, 2),
                ViewAnimator.create(mBinding.hintText, 7),
                ViewAnimator.create(mBinding.headerText, 7)
        );
        mViewHelper.show();
    }

    public final void initCategory() {
        // Builds the two tabs only when the list is empty, so a repeat call does not duplicate
        // them; setupTabLayout still runs every time.
        if (tabs.size() < 1) {
            for (int i = 0; i < 2; i++) {
                TabBean bean = new TabBean();
                bean.setId(i);
                if (i == 0) {
                    bean.setName("兑换礼品");
                    bean.setSelect(true);
                }
                if (i == 1) {
                    bean.setName("兑换课程");
                }
                tabs.add(bean);
            }
        }
        setupTabLayout();
    }

    public final void observeData() {
        // Every score result refreshes the header, but only the first one builds tabs and pages,
        // so the loads from onResume and EventBus don't add more fragments.
        mViewModel.scoreTotal.observe(this, new Observer<ScoreTotalBean>() {
            @Override
            public void onChanged(ScoreTotalBean bean) {
                bindScore(bean);
                if (!isLoadSuccess) {
                    initCategory();
                    isLoadSuccess = true;
                }
            }
        });
        // This load overlaps the one onResume makes right after creation, so two requests can run;
        // the isLoadSuccess flag keeps the second result from building the tabs again.
        mViewModel.loadScoreTotal();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_center_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();

        scrollListener();
        initSkeletonView();
        observeData();
        // Registered here and unregistered in onDestroy, so score-refresh events reach this screen
        // for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    public final void bindScore(ScoreTotalBean bean) {
        // The first result ends the skeleton shimmer; later results call hide again.
        mViewHelper.hide();
        ScoreTotalBean source = bean;
        // Cached for initViewPager, which runs after this inside the same first onChanged call.
        scoreCount = source.getCount();
        mBinding.ruleText.setText(source.getCount());
        // When there is no stored account info, the name and avatar are left as the placeholders.
        UserInfoBean userInfo = (UserInfoBean) AccountHelper.getAccountInfo();
        if (userInfo != null) {
            mBinding.hintText.setText(userInfo.getNick_name());
            Glide.with(this).load(userInfo.getAvatar()).centerCrop().into(mBinding.avatar);
        }
    }

    @Override
    @SingleClick
    @OnClick({R.id.not_back_text, R.id.ten_button, R.id.title_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.not_back_text:
                finish();
                break;
            case R.id.ten_button:
                WebBotDetailsActivity.start(this, null, "我是兑换规则", "兑换规则", false);
                break;
            case R.id.title_text:
                CashRecordActivity.start(this);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The status bar is set to dark again after a configuration change, unlike the light-font
        // setup in initView.
        ImmersionBar.with(ActivityCenterActivity.this).statusBarDarkFont(true).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the score every time the screen comes back to the front, so a redeem done
        // elsewhere shows up here.
        mViewModel.loadScoreTotal();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllScore(String result) {
        // Only the literal "success" payload triggers a reload; any other String posted on the bus
        // is ignored.
        if (result.equals("success")) {
            mViewModel.loadScoreTotal();
        }
    }
}
