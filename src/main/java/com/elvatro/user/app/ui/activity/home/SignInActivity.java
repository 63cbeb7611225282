/*
 * Sign-in screen combining a seven-day strip for the current week, a paged day ranking list, and a
 * dialog with the user's own sign-ins for one month. HomeViewModel LiveData drives it: a
 * continuitySignin result rebuilds the week strip and the streak text, daySigninList pages feed
 * the ranking list, and mySignin opens or refreshes the dialog. RxBus events tagged clickSignin
 * and sign_date arrive on the main thread and start view model loads, so the activity stays
 * registered with RxBus from initView until onDestroy.
 */
package com.elvatro.user.app.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.elvatro.user.app.R;
import app.adapter.ContinuitySigninAdapter;
import app.adapter.DaySigninRankAdapter;
import com.elvatro.user.app.bean.ContinuitySigninBean;
import com.elvatro.user.app.bean.MySigninBean;
import com.elvatro.user.app.bean.WeekDateBean;
import app.databinding.RefreshGridBinding;
import com.elvatro.user.app.dialog.SigninDialog;
import app.ui.helper.DateUtils;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.inject.SingleClick;
import app.inject.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SignInActivity extends BaseActivity<RefreshGridBinding, HomeViewModel> {
    public ContinuitySigninAdapter weekAdapter;
    public DaySigninRankAdapter signAdapter;

    public SigninDialog signDialog;

    public ContinuitySigninBean signinInfo;

    /**
     * 点的是 签到
     */
    public boolean signClicked = false;


    /**
     * Holds seven entries after buildWeekSignins, one per day of the current week, and is handed
     * to weekAdapter in initGridAdapter.
     */
    public List<ContinuitySigninBean.PeopleSigninInfo> weekSignins = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registration must come before any clickSignin or sign_date post for that post to be
        // delivered, and it is paired with the unregister in onDestroy.
        RxBus.get().register(this);

        observeViewModel();
        initSigninList();
        mViewModel.loadContinuitySignin();
    }

    public final void initSigninList() {
        signAdapter = new DaySigninRankAdapter();
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listView.setAdapter(signAdapter);
        signAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.listView));
        // Pull to refresh restarts at page 1, while load more advances pageIndex before
        // requesting. Both paths end in onDataLoaded through the daySigninList observer.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            requestSignins();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            requestSignins();
        });
        mBinding.refreshLayout.autoRefresh();
    }

    public final void initGridAdapter() {
        weekAdapter = new ContinuitySigninAdapter();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.gridView.getLayoutParams();

        mBinding.gridView.setLayoutParams(params);

        // Seven columns, so the seven day entries fill one row.
        GridLayoutManager manager = new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false);

        mBinding.gridView.setHasFixedSize(true);
        mBinding.gridView.setNestedScrollingEnabled(false);

        mBinding.gridView.setLayoutManager(manager);
        mBinding.gridView.setAdapter(weekAdapter);

        weekAdapter.setNewData(weekSignins);
    }

    public final void initListener() {
        // Tapping a day's content_layout asks the view model for settings, and the adapter is
        // redrawn after any child click.
        weekAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.content_layout) {
                mViewModel.loadSettings();
            }
            weekAdapter.notifyDataSetChanged();
        });
    }

    public int pageIndex = 1;

    /**
     * 监听 签到排名列表
     */
    private void onDataLoaded(List result) {
        // Both indicators are stopped whichever gesture started the load. A null result only stops
        // them and leaves the list unchanged.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (result != null) {
            RefreshHelper.handleListResult(pageIndex, result, signAdapter, mBinding.refreshLayout);
        }
    }

    /**
     * 获取 签到排名列表
     */
    public final void requestSignins() {
        mViewModel.loadDaySigninList(pageIndex);
    }

    @Subscribe(tags = {@Tag("clickSignin")}, thread = EventThread.MAIN_THREAD)
    public void clickSignin(String date) {
        // Loading is switched off for this request, and signClicked marks that this settings load
        // came from the bus event rather than from a day tap in the grid.
        signClicked = true;
        mViewModel.isShowLoading = false;
        mViewModel.loadSettings();
    }

    public final void buildWeekSignins() {
        // Cleared first so that repeated continuitySignin results rebuild the seven days instead
        // of appending to them.
        weekSignins.clear();

        List<WeekDateBean> weekDates = DateUtils.getCurrentWeekDates();

        // Assumes getCurrentWeekDates returns at least seven entries; index i is both the week day
        // and the list slot.
        for (int i = 0; i < 7; i++) {
            // 构造一个 空的 PeopleSigninInfo
            ContinuitySigninBean continuitySigninBean = new ContinuitySigninBean();
            ContinuitySigninBean.PeopleSigninInfo peopleSigninInfo = continuitySigninBean.new PeopleSigninInfo();

            peopleSigninInfo.setWeekName(weekDates.get(i).getWeekName());
            peopleSigninInfo.setWeekNameDate(weekDates.get(i).getDateTime());

            weekSignins.add(peopleSigninInfo);
        }

        if (signinInfo != null && signinInfo.getPeopleSignin() != null && signinInfo.getPeopleSignin().size() != 0) {
            for (int i = 0; i < weekSignins.size(); i++) {
                String dateSign = weekSignins.get(i).getWeekNameDate();

                // A record replaces the placeholder when its signin_time contains that day's date
                // string, and it takes over the day's weekName. If several records match, the last
                // one wins, and records that match no day are ignored.
                for (int k = 0; k < signinInfo.getPeopleSignin().size(); k++) {
                    // 当天已签到则用签到记录替换
                    if (signinInfo.getPeopleSignin().get(k).getSignin_time().contains(dateSign)) {
                        signinInfo.getPeopleSignin().get(k).setWeekName(weekSignins.get(i).getWeekName());
                        weekSignins.set(i, signinInfo.getPeopleSignin().get(k));
                    }
                }
            }

        }
    }

    public final void observeViewModel() {
        // 本周签到
        mViewModel.continuitySignin.observe(this, new Observer<ContinuitySigninBean>() {
            @Override
            public void onChanged(ContinuitySigninBean signin) {
                // Null results are ignored, leaving the previous strip and streak text in place.
                if (signin == null) return;

                signinInfo = signin;

                int countValue = 0;
                // A missing streak count is shown as 0 days.
                if (signin.getNum() != null)
                    countValue = signin.getNum().getNum();
                mBinding.countText.setText("" + "已连续签到" + countValue + "天");

                buildWeekSignins();

                // A new week adapter and child-click listener are created on every result,
                // replacing the previous ones on gridView.
                initGridAdapter();

                initListener();
            }
        });

        // 签到排行榜
        mViewModel.daySigninList.observe(this, result -> onDataLoaded(result));

        // 我的签到 返回
        mViewModel.mySignin.observe(this, new Observer<MySigninBean>() {
            @Override
            public void onChanged(MySigninBean result) {
                // A dialog already on screen is refreshed with the new data; otherwise a new one
                // is built and shown, replacing any earlier instance.
                if (signDialog != null && signDialog.isShowing()) {
                    signDialog.refresh(result);
                } else {
                    signDialog = new SigninDialog(SignInActivity.this, result);
                    signDialog.show();
                }
            }
        });

        mViewModel.userTypeResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // Reloads everything that depends on the user's state: the week strip, the ranking
                // list from page 1, and the current month's sign-ins for the dialog.
                mViewModel.loadContinuitySignin();
                pageIndex = 1;
                requestSignins();

                mViewModel.loadMySigninByYear(DateUtils.getYearMonth());
            }
        });
    }

    /**
     * The posted date string is passed unchanged as the month to load, and the result reaches the
     * mySignin observer.
     */
    @Subscribe(tags = {@Tag("sign_date")}, thread = EventThread.MAIN_THREAD)
    public void signDate(String date) {
        // 加载个人月签到日期
        mViewModel.loadMySigninByYear(date);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sign_in;
    }

    @SingleClick
    @OnClick(R.id.act_text)
    public void onClick(View v) {
        if (v.getId() == R.id.act_text) {// 本月签到日期
            mViewModel.loadMySigninByYear(DateUtils.getYearMonth());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no bus event reaches the activity once it is
        // torn down.
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
