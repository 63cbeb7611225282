/*
 * Lists the user's job-wanted resumes page by page, using the same refresh, load-more and pageNum
 * flow as the recruit list, backed by the view model's jobWantedList. It reuses the publish list
 * layout and sets its own top bar title. The right add icon is shown only when the first page
 * comes back empty. Tapping a resume opens its detail, and the list reloads from page one on every
 * resume.
 */
package com.elvatro.user.app.ui.activity.home.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.JobWantedBean;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;
import com.elvatro.user.app.widget.MySmartRefreshLayout;

import app.adapter.JobWantedAdapter;
import app.databinding.LoadingRefreshBinding;
import app.widget.PaddingItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatro.user.app.R;

public class MyResumeActivity extends BaseActivity<LoadingRefreshBinding, RecruitViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Page numbers start at 1. A refresh resets this to 1 and each load-more adds one, so showList
     * can tell page-one results apart from later ones.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public JobWantedAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_recruit_my_publish;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyResumeActivity.class);
        // With NEW_TASK, start can be called from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the clicked item, so the adapter must hold JobWantedBean items.
        JobWantedBean item = (JobWantedBean) adapter.getItem(position);
        ResumeDetailActivity.start(getApplicationContext(),
                1,
                item.getResume_id());
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refresh) {
        pageNum++;
        loadData();
    }

    // Reload from the first page
    @Override
    public void onRefresh(RefreshLayout refresh) {
        pageNum = 1;
        loadData();
    }

    private void onAddClick(View view) {
        // Opens the editor using the application context, with arguments 1 and 0.
        ResumeEditActivity.launch(getApplicationContext(),
                1, 0);
    }

    public final void loadData() {
        Params params = Params.newParams();
        params.put("page", pageNum);
        params.put("limit", pageSize);
        mViewModel.loadJobWanted(true, params);
    }

    public final void initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new JobWantedAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The 10 is passed as is, without the dp2px conversion that the recruit list applies.
        mBinding.recyclerView.addItemDecoration(new PaddingItemDecoration(
                0, 10));

        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void showList(List<JobWantedBean> list) {
        // Only offer the add button while the first page is empty
        if (pageNum == 1) {
            // A null or empty first page shows the add icon, while a first page with even one
            // resume hides it. For example, 0 items shows the icon and 3 items hides it.
            if (list != null && list.size() > 0) {
                mBinding.topBar.setRighIconVisible(false);
            } else {
                mBinding.topBar.setRighIconVisible(true);
            }
        }
        MySmartRefreshLayout.applyPage(pageNum, pageSize, list, adapter,
                mBinding.refreshLayout, mBinding.loadingLayout);
    }

    public final void observeData() {
        mViewModel.jobWantedList.observe(this, this::showList);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();
        // Start a refresh
        mBinding.refreshLayout.autoRefresh();

        mBinding.topBar.setCenterText("我的简历");
        mBinding.topBar.setOnRightIconClickListener(this::onAddClick);

        observeData();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from the editor reloads page one and re-evaluates
        // whether the add icon is shown.
        mBinding.refreshLayout.autoRefresh();
        super.onResume();
    }
}
