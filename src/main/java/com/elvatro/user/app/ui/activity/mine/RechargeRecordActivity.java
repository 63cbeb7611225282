/*
 * Lists recharge history in pages, with pull-to-refresh and load-more. A refresh resets page to 1
 * and a load-more increments it; both then call requestPage, which asks the view model for that
 * page. The observed result either replaces or extends the adapter rows, depending on page.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import app.adapter.RechargeHistoryAdapter;
import app.databinding.RefreshListBinding6;
import app.ui.helper.EmptyViewFactory;
import com.elvatro.user.app.viewmodel.mine.MineViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

//充值记录
public class RechargeRecordActivity extends BaseActivity<RefreshListBinding6, MineViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.refresh_list_6;
    }

    public RechargeHistoryAdapter adapter;
    /**
     * The page number sent to the view model. It starts at 1 and is read again when the result
     * arrives.
     */
    public int page = 1;

    @Override
    public void initView(Bundle bundle) {
        observeData();
        initRecycler();
    }

    public final void observeData() {
        mViewModel.rechargeHistory.observe(this, pageBean -> onPageLoaded(pageBean));
    }

    public final void initRecycler() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeHistoryAdapter();
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.recyclerView));

        mBinding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // Triggers onRefresh straight away, so the first page loads without a user pull.
        mBinding.refreshLayout.autoRefresh();

        View footer = getLayoutInflater().inflate(R.layout.load_more_view, null);
        adapter.addFooterView(footer);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page ++;
        requestPage();
    }

    public final void requestPage() {
        // Both indicators are closed as soon as the request is sent, not when the data arrives.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Sent as a string, so page 3 becomes "3".
        mViewModel.loadRechargeHistory(page + "");
    }

    private void onPageLoaded(PageBean pageBean) {
        // A null page leaves the current rows untouched.
        if (pageBean == null) {
            return;
        }
        // The first page replaces the rows; later pages are appended to the earlier rows.
        if (page == 1) {
            adapter.setNewData(pageBean.getData());
        } else {
            adapter.addData(pageBean.getData());
        }
    }

}
