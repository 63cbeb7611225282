/*
 * Shows job-wanted entries in a paged pull-to-refresh list, with a city picker, a filter dialog
 * and a link to the user's own resume. Every load goes through requestJobs. onRefresh resets page
 * to 1 and onLoadMore increments it, then a request is built from the page, the city id and,
 * outside mine mode, the three filter indexes. Results arrive through jobWantedList and are handed
 * with page and pageSize to MySmartRefreshLayout.applyPage. Choosing a city or confirming the
 * filter only updates fields and calls autoRefresh, which returns through onRefresh.
 */
package app.ui.recruit.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.HalfLazyFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.JobWantedBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.ui.activity.home.CitySelectActivity;
import com.elvatro.user.app.ui.activity.home.recruit.MyResumeActivity;
import com.elvatro.user.app.ui.activity.home.recruit.ResumeDetailActivity;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;
import com.elvatro.user.app.widget.MySmartRefreshLayout;
import com.elvatro.user.app.widget.dialog.RecruitFilterTypeNewDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import app.adapter.JobWantedAdapter;
import app.databinding.LoadingListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.widget.PaddingItemDecoration;
import app.util.ListUtils;
import app.util.ParamUtil;
import app.data.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职列表
 */
public class JobListFragment extends HalfLazyFragment<LoadingListBinding, RecruitViewModel> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * These fields are static, so every instance shares them. initView puts them back to the
     * default on each view creation, which discards a city picked earlier.
     */
    public static String city = "鄂尔多斯市";
    public static String cityId = "150600";

    public int page = 1;
    public int pageSize = 10;

    public JobWantedAdapter jobAdapter;

    /**
     * Set from the isMineGoIn argument. When true, the filter bar is hidden and requestJobs leaves
     * the three filter values out of the request.
     */
    public boolean mineMode = false;

    /**
     * These hold indexes chosen in the filter dialog, not raw values. They start at 0 and are
     * passed through ParamUtil.addIfNotZero.
     */
    public int workSeniority;
    public int pay;
    public int schoolRecord;

    public List<TabBean> typeTabs = new ArrayList<>();
    public List<TabBean> payTabs = new ArrayList<>();

    public static JobListFragment newInstance(int position, boolean isMineGoIn) {
        JobListFragment jobListFragment = new JobListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putBoolean("isMineGoIn", isMineGoIn);
        jobListFragment.setArguments(args);
        return jobListFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves forward before the request, and applyPage later reads the same field. It must
        // not change again until the response is observed.
        page++;
        requestJobs();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestJobs();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.loading_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setListener(this);
        mineMode = getArguments().getBoolean("isMineGoIn", false);

        if (mineMode) {
            binding.relativeLayout.setVisibility(View.GONE);
        } else {
            binding.relativeLayout.setVisibility(View.VISIBLE);
        }

        city = "鄂尔多斯市";
        cityId = "150600";

        binding.textView.setText(city);
        // The default city is recorded in the city history before any request is made.
        AppConstants.saveHistoryCityWithId(city, "" + cityId);

        // initJobList registers this fragment as the refresh listener, so it has to run before
        // autoRefresh. Otherwise the automatic refresh would reach no onRefresh.
        initJobList();
        observeJobs();

        // Only logged-in users get the first automatic load. Logged-out users see an empty list
        // until they pull down.
        if (AccountHelper.isLogin()) {
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    public final void requestJobs() {
        Params params = Params.newParams();
        params.put("page", page);
        params.put("limit", pageSize);
        // If putting cityId throws, the default id is sent instead. Unlike the recruit list,
        // city_id is sent in mine mode as well.
        try {
            params.put("city_id", cityId);
        } catch (Exception e) {
            e.printStackTrace();
            params.put("city_id", "150600");
        }
        if (!mineMode) {
            ParamUtil.addIfNotZero(params, "work_seniority", workSeniority);
            ParamUtil.addIfNotZero(params, "school_record", schoolRecord);
            ParamUtil.addIfNotZero(params, "pay", pay);
        }
        viewModel.loadJobWanted(mineMode, params);
    }

    public final void initJobList() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        jobAdapter = new JobWantedAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(jobAdapter);
        binding.recyclerView.addItemDecoration(new PaddingItemDecoration(0, ListUtils.dp2px(getActivity(), 10.0F)));
        jobAdapter.setOnItemClickListener((adapter, view, position) -> onJobItemClick(adapter, view, position));
    }

    private void onJobItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean comes from the adapter rather than a field. The detail screen gets 0 and the
        // entry's resume id.
        JobWantedBean job = (JobWantedBean) adapter.getItem(position);
        ResumeDetailActivity.start(getContext(), 0, job.getResume_id());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an Intent is ignored here, whatever its codes.
        if (null == data) return;
        // Both request and result code must be 18. The new city is written to the shared static
        // fields, shown, and followed by a reload from page 1 through autoRefresh.
        if (requestCode == 18 && resultCode == 18) {
            city = data.getStringExtra("city");
            cityId = data.getStringExtra("cityId");
            binding.textView.setText(city);
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_filter:
                showFilterDialog();
                break;
            case R.id.ll_resume:
                MyResumeActivity.start(getContext());
                break;
            case R.id.tv_city:
                CitySelectActivity.startFromFragment(getActivity(), this, 0, false, 3);
                break;
        }
    }

    public final void observeJobs() {
        // The observer is tied to the fragment's own lifecycle, with this as owner, not the view's
        // lifecycle owner.
        viewModel.jobWantedList.observe(this, jobWantedBeans -> refreshJobs(jobWantedBeans));
    }

    private void refreshJobs(List<JobWantedBean> jobWantedBeans) {
        MySmartRefreshLayout.applyPage(page, pageSize, jobWantedBeans, jobAdapter, binding.smartRefreshLayout, binding.loadingLayout);
    }

    public final void showFilterDialog() {
        // Both tab lists are rebuilt from AppConstants on every opening, so old selection flags on
        // TabBean objects never carry over.
        typeTabs.clear();
        for (int i = 0; i < AppConstants.educationLevels.length; i++) {
            TabBean educationType = new TabBean();
            educationType.setName(AppConstants.educationLevels[i]);
            // The first entry of each list is marked selected on every opening, whatever
            // schoolRecord and workSeniority currently hold. Only pay is passed in as its current
            // index.
            if (i == 0) {
                educationType.setSelect(true);
            }
            typeTabs.add(educationType);
        }

        payTabs.clear();
        for (int i = 0; i < AppConstants.workYearOptions.length; i++) {
            TabBean payType = new TabBean();
            payType.setName(AppConstants.workYearOptions[i]);
            if (i == 0) {
                payType.setSelect(true);
            }
            payTabs.add(payType);
        }

        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asCustom(new RecruitFilterTypeNewDialog(getContext(),
                        "筛选条件",
                        typeTabs,
                        pay,
                        payTabs,
                        new RecruitFilterTypeNewDialog.OnFilterNewActionListener() {
                            @Override
                            public void onConfirm(int educationLevelIndex, int payIndex, int workYearIndex) {
                                // The dialog's indexes are stored as they arrive: the education
                                // index goes into schoolRecord and the work-year index into
                                // workSeniority. Swapping them changes which request field each
                                // choice controls.
                                schoolRecord = educationLevelIndex;
                                workSeniority = workYearIndex;
                                pay = payIndex;

                                // autoRefresh goes back through onRefresh, so the new filters
                                // apply starting from page 1.
                                binding.smartRefreshLayout.autoRefresh();
                            }
                        }))
                .show();
    }
}
