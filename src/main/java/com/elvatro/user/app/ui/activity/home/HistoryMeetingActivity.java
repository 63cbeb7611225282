/*
 * Shows a paged list of past meetings. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it, and both then call loadPagedMeetings with the page number as a string. Each
 * pagedMeetingList result ends both the refresh and load-more animations. The result is then
 * given, with the current page, to RefreshHelper.handleListResult. Tapping an item opens
 * MeetingOverActivity for that meeting's room id.
 */
package com.elvatro.user.app.ui.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.viewmodel.live.MeetingViewModel;

import app.adapter.MeetingAdapter2;
import app.databinding.RefreshTopBarBinding2;
import app.widget.ItemViewFactory;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import com.elvatro.user.app.R;

public class HistoryMeetingActivity extends BaseActivity<RefreshTopBarBinding2, MeetingViewModel> {
    public MeetingAdapter2 historyAdapter;
    /**
     * A 1-based page number, read both when requesting and when handling the result, so it must
     * still match the request when the result arrives.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_history_meeting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupAdapter();
        observeMeetings();
    }

    public final void observeMeetings() {
        mViewModel.pagedMeetingList.observe(this, this::onMeetingsLoaded);
    }

    public final void setupAdapter() {
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new MeetingAdapter2();
        mBinding.mRecyclerView.setAdapter(historyAdapter);
        // 设置空视图
        historyAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.mRecyclerView));
        mBinding.mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        historyAdapter.setEmptyView(ItemViewFactory.createItemView(this,
                mBinding.mRecyclerView, "暂无历史会议", R.drawable.icon_empty_meetnig, null));
        // The refresh listener is set first, so this automatic refresh reaches onRefresh and loads
        // page 1.
        mBinding.mRefreshLayout.autoRefresh();
        historyAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadMeetings();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadMeetings();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeetingOverActivity.start(this, historyAdapter.getItem(position).getRoom_id());
    }

    /**
     * A null result still stops both animations but leaves the adapter unchanged.
     */
    private void onMeetingsLoaded(List it) {
        dismissLoading();
        mBinding.mRefreshLayout.finishLoadMore();
        mBinding.mRefreshLayout.finishRefresh();

        if (it != null) {
            RefreshHelper.handleListResult(pageIndex, it, historyAdapter, mBinding.mRefreshLayout);
        }
    }

    public final void loadMeetings() {
        // The page number is sent as a string, e.g. page 2 becomes "2".
        mViewModel.loadPagedMeetings("" + pageIndex);
    }
}
