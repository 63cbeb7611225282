/*
 * Runs the study tab. It shows three course lists filled from StudyViewModel LiveData, a
 * study-time line chart drawn by JavaScript in a WebView, and an app bar whose collapse state
 * restyles the status bar and a title. initView starts loading the chart page, builds the
 * adapters, and registers the app bar listener and the observers. It then either loads all data
 * (logged in) or only arms the chart-ready listener (logged out), and binds item clicks last. The
 * chart must handle either arrival order: showStudyTime stores JSON in chartData and draws only
 * once webChartLoaded is set, while the page-ready callback sets that flag and draws any stored
 * chartData.
 */
package com.elvatro.user.app.ui.fragment.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.GetStudyTimeBean;
import com.elvatro.user.app.bean.LineChartBean;
import com.elvatro.user.app.ui.activity.consultation.BasedOnConsultingActivity;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.ui.activity.login.LoginActivity;
import com.elvatro.user.app.viewmodel.study.StudyViewModel;
import com.elvatro.user.app.widget.WebLoadingEchartsView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import app.inject.OnClick;
import app.inject.SingleClick;
import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter4;
import app.databinding.AbstractEchartsAppBarBinding;
import app.ui.helper.AppBarStateChangeListener;
import app.ui.helper.EmptyViewFactory;

import java.util.List;

/**
 * desc   : 学习
 */
public class StudyFragment extends BaseFragment<AbstractEchartsAppBarBinding, StudyViewModel> {

    /**
     * Shows the courses LiveData in secondRecyclerView; it is null until setupRecyclerViews runs.
     */
    public CourseAdapter4 topCourseAdapter;
    /**
     * Shows recommendedCourses in firstRecyclerView.
     */
    public CourseAdapter4 bottomCourseAdapter;
    /**
     * Shows rankedCourses in the two-column grid of thirdRecyclerView.
     */
    public CourseAdapter2 gridCourseAdapter;
    /**
     * Set by the page-ready callback; while false, showStudyTime only stores chartData and draws
     * nothing.
     */
    public boolean webChartLoaded;
    /**
     * JSON of the latest LineChartBean; null or empty means there is nothing to draw yet.
     */
    public String chartData;

    /**
     * 是否 折叠展开
     */
    public static boolean isCollapsed = false;
    /**
     * Static like isCollapsed, so every instance reads the value last written by any instance; the
     * app bar listener updates both together.
     */
    public static int textColorRes = R.color.color_FF181E3D;
    /**
     * Copied from setUserVisibleHint; while it is false, the app bar listener ignores state
     * changes.
     */
    public boolean userVisible;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_study;
    }


    /**
     * 更新 学习时长
     */
    private void showStudyTime(GetStudyTimeBean studyTimeBean) {
        // Loading is dismissed before the null check, so a null result still clears the indicator.
        dismissLoading();
        if (studyTimeBean == null) return;
        binding.firstTextView.setText(studyTimeBean.getTotal_time());
        // 显示图表数据
        List<String> date_arr = studyTimeBean.getDate_arr();
        List<String> time_arr = studyTimeBean.getTime_arr();
        // If either list is missing, chartData and the chart keep their previous values, although
        // the total time above has already been updated.
        if (date_arr == null || time_arr == null) return;
        LineChartBean lineChartBean = new LineChartBean();
        lineChartBean.setxData(date_arr);
        lineChartBean.setyData(time_arr);
        // chartData is kept so the page-ready callback can draw the chart if
        // the data arrives before the page has loaded.
        chartData = GsonUtils.toJson(lineChartBean);
        // If the page is not ready yet, the draw is left to the listener from
        // setupChartReadyListener. The script's return value is ignored; the empty callback only
        // satisfies evaluateJavascript.
        if (webChartLoaded) {
            binding.echartsView.getWebView()
                    .evaluateJavascript("javascript:showLineChart('" + chartData + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
        }
    }

    /**
     * observe(this, ...) ties each observer to the fragment's lifecycle. This must run after
     * setupRecyclerViews, because a LiveData that already holds a value calls its observer at
     * once, and the bind methods use the adapters.
     */
    public final void observeViewModel() {
        viewModel.courses.observe(this, recommendBean -> bindTopCourses(recommendBean));
        viewModel.recommendedCourses.observe(this, recommendBean -> bindBottomCourses(recommendBean));
        viewModel.rankedCourses.observe(this, recommendBean -> bindGridCourses(recommendBean));
        viewModel.studyTime.observe(this, studyTimeBean -> showStudyTime(studyTimeBean));
    }

    /**
     * setNewData replaces the whole list rather than appending, so each load shows exactly one
     * page.
     */
    private void bindTopCourses(PageBean recommendBean) {
        topCourseAdapter.setNewData(recommendBean.getData());
    }

    private void bindBottomCourses(PageBean recommendBean) {
        bottomCourseAdapter.setNewData(recommendBean.getData());
    }

    /**
     * The grid follows the same replace-not-append rule.
     */
    private void bindGridCourses(PageBean recommendBean) {
        gridCourseAdapter.setNewData(recommendBean.getData());
    }

    /**
     * Builds two horizontal lists and one grid. Each gets an empty view built for its own
     * RecyclerView, so an empty result shows a placeholder instead of blank space.
     */
    public final void setupRecyclerViews() {

        binding.secondRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        topCourseAdapter = new CourseAdapter4(getActivity());
        binding.secondRecyclerView.setAdapter(topCourseAdapter);
        topCourseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getActivity(), binding.secondRecyclerView));

        binding.firstRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        bottomCourseAdapter = new CourseAdapter4(getActivity());
        binding.firstRecyclerView.setAdapter(bottomCourseAdapter);
        bottomCourseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getActivity(), binding.firstRecyclerView));

        // With a span count of 2, items fill left then right, so 5 courses take 3 rows with the
        // last row half full.
        binding.thirdRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        gridCourseAdapter = new CourseAdapter2();
        binding.thirdRecyclerView.setAdapter(gridCourseAdapter);
        gridCourseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(getActivity(), binding.thirdRecyclerView));
    }

    /**
     * 加载课程与学习时长数据，网页加载完成后显示图表
     */
    public final void loadInitialData() {
        viewModel.isShowLoading = false;
        // Every list requests page "1".
        viewModel.loadCourses("1");
        viewModel.isShowLoading = false;
        viewModel.loadRecommendedCourses("1");
        viewModel.loadRankedCourses("1");
        viewModel.loadStudyTime();
        // Registered after the requests are sent. Together with showStudyTime, this covers both
        // arrival orders, so the chart is drawn once both the page and the data exist.
        setupChartReadyListener();
    }

    /**
     * The page-side half of the chart handshake: if the study time arrived first, chartData is
     * already set and is drawn here.
     */
    private void setupChartReadyListener() {
        binding.echartsView.setOnPreFinishListener(new WebLoadingEchartsView.PreFinishListener() {
            @Override
            public void onPreFinish() {
                webChartLoaded = true;
                // TextUtils.isEmpty also covers null, so when no data has arrived yet only the
                // flag is set.
                if (!TextUtils.isEmpty(chartData)) {
                    binding.echartsView.getWebView()
                            .evaluateJavascript("javascript:showLineChart('" + chartData + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                }
            }
        });
    }

    /**
     * Each click looks up its item in its own adapter by position and opens the course detail
     * screen. This runs last in initView, after the adapters exist.
     */
    public final void bindItemClickListeners() {
        topCourseAdapter.setOnItemClickListener((adapter, view, position) -> onTopCourseClick(adapter, view, position));
        bottomCourseAdapter.setOnItemClickListener((adapter, view, position) -> onBottomCourseClick(adapter, view, position));
        gridCourseAdapter.setOnItemClickListener((adapter, view, position) -> onGridCourseClick(adapter, view, position));
    }


    /**
     * Order matters here. The chart page starts loading first, and the adapters are created before
     * observers and click binding use them.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopPadding();
        binding.echartsView.getWebView().loadUrl("file:///android_asset/echarts/eChart.html");
        setupRecyclerViews();
        setupAppBarListener();
        observeViewModel();
        // A logged-out user gets no initial data load, but the chart-ready listener is still set,
        // so data loaded later can still be drawn.
        if (AccountHelper.isLogin()) {
            loadInitialData();
        } else {
            setupChartReadyListener();
        }
        bindItemClickListeners();
    }

    /**
     * The course is read from topCourseAdapter's current list at the clicked position, and its id
     * is passed to the detail screen.
     */
    private void onTopCourseClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean courseBean = topCourseAdapter.getData().get(position);
        GoldCourseDetailActivity.launch(getContext(), courseBean.getCourseId());
    }

    private void onBottomCourseClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean courseBeanList = bottomCourseAdapter.getData().get(position);
        GoldCourseDetailActivity.launch(getContext(), courseBeanList.getCourseId());
    }

    private void onGridCourseClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean courseBean = gridCourseAdapter.getData().get(position);
        GoldCourseDetailActivity.launch(getContext(), courseBean.getCourseId());
    }

    @SingleClick
    @OnClick(R.id.tv_to_consult)
    public void onClick(View v) {
        // Any click on this handler sends a logged-out user to login before the view id is
        // checked.
        if (!AccountHelper.isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        if (v.getId() == R.id.tv_to_consult) {
            BasedOnConsultingActivity.start(getActivity());
        }
    }

    /**
     * Each time the tab becomes visible, this reloads the recommended courses and the study time,
     * so returning to the tab refreshes the chart. Any exception from the reload is printed and
     * swallowed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the reload, so the app bar listener sees the new visibility even if the
        // reload throws.
        userVisible = isVisibleToUser;
        // 可见
        if (isVisibleToUser) {
            try {
                viewModel.loadRecommendedCourses("1");
                viewModel.loadStudyTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // 顶部留出状态栏高度
    public final void adjustTopPadding() {
        binding.coordinatorLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this) - 1, 0, 0);
    }

    /**
     * Handles three states. Collapsed shows a visible title in color_FF333336 and dark status-bar
     * text on white. Expanded shows a white title with light status-bar text on color_FF181E3D.
     * Anything in between hides the title and keeps the expanded bar. Each branch also writes the
     * static isCollapsed and textColorRes.
     */
    public final void setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // 在可见的时候才改变
                if (userVisible) {
                    if (state == State.COLLAPSED) {//折叠了
                        binding.secondTextView.setVisibility(View.VISIBLE);
                        binding.secondTextView.setTextColor(getResources().getColor(R.color.color_FF333336));
                        applyStatusBar(true, R.color.white);
                        isCollapsed = true;
                        textColorRes = R.color.white;
                    } else if (state == State.EXPANDED) {//展开了
                        binding.secondTextView.setVisibility(View.VISIBLE);
                        binding.secondTextView.setTextColor(getResources().getColor(R.color.white));
                        applyStatusBar(false, R.color.color_FF181E3D);
                        isCollapsed = false;
                        textColorRes = R.color.color_FF181E3D;
                    } else//中间了
                    {
                        binding.secondTextView.setVisibility(View.INVISIBLE);
                        applyStatusBar(false, R.color.color_FF181E3D);
                        isCollapsed = false;
                        textColorRes = R.color.color_FF181E3D;
                    }
                }
            }

            @Override
            public void onOffsetChangeStarted(AppBarLayout appBarLayout) {
            }

        });
    }

    /**
     * isDark selects dark status-bar text. fitsSystemWindows(false) means content is not inset
     * below the bar, so adjustTopPadding supplies that gap. init() applies the settings.
     */
    public final void applyStatusBar(boolean isDark, int color) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(isDark)
                .statusBarColor(color)
                .init();
    }

}
