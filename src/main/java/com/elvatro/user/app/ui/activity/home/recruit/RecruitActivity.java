package com.elvatro.user.app.ui.activity.home.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.R;
import com.elvatro.user.app.ui.activity.login.LoginActivity;

import app.databinding.CollapsingHeaderBinding;
import app.ui.recruit.list.JobListFragment;
import app.ui.recruit.list.RecruitListFragment;
import lib.user.app.main.widget.BasePagerAdapter;

import java.util.ArrayList;

/**
 * Two-tab screen with a recruitment list on page 0 and a job list on page 1. The tabs are switched
 * only through the header buttons.
 */
public class RecruitActivity extends BaseActivity<CollapsingHeaderBinding, BaseViewModel> implements View.OnClickListener {
    public int pageIndex = 0;
    public RecruitPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments;
    /**
     * Passed to both list fragments. It is set only by launchFromMine.
     */
    public boolean isMineGoIn = false;

    public static void launch(Context context) {
        Intent intent = new Intent(context, RecruitActivity.class);
        context.startActivity(intent);
    }

    public static void launchFromMine(Context context, boolean isMine) {
        Intent intent = new Intent(context, RecruitActivity.class);
        intent.putExtra("isMineGoIn", isMine);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window starts with the keyboard hidden and in pan mode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.collapsing_header;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setListener(this);
        isMineGoIn = getIntent().getBooleanExtra("isMineGoIn", false);
        mBinding.recruitTab.setSelected(true);
        setupPager();
    }

    public final void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(RecruitListFragment.newInstance(0, isMineGoIn));
        fragments.add(JobListFragment.newInstance(1, isMineGoIn));
        pagerAdapter = new RecruitPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off so the page always matches the selected header tab.
        mBinding.viewPager.setScroll(false);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.rv_ccta_recruit://招聘
                mBinding.recruitTab.setSelected(true);
                mBinding.jobTab.setSelected(false);
                mBinding.viewPager.setCurrentItem(0);
                break;
            case R.id.rv_cca_job://找工作
                // The job tab needs a logged-in user. Without one, the login screen opens and the
                // current tab stays as it was.
                if (AccountHelper.isLogin()) {
                    mBinding.recruitTab.setSelected(false);
                    mBinding.jobTab.setSelected(true);
                    mBinding.viewPager.setCurrentItem(1);
                } else {
                    startAct(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Inner class so it can read the activity's fragments list. setupPager fills that list before
     * the adapter is created.
     */
    public class RecruitPagerAdapter extends BasePagerAdapter {

        public RecruitPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment a(int i) {
            return fragments.get(i);
        }
    }
}
