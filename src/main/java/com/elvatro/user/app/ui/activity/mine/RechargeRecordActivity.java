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
    public int page = 1;

    @Override
    public void initView(Bundle bundle) {
        observeData();
        initRecycler();
    }

    public final void observeData() {
        // Results arrive through the observer, not as a return value, so rows are shown only after
        // the view model posts a PageBean; a null one is ignored.
        mViewModel.rechargeHistory.g(this, pageBean -> onPageLoaded(pageBean));
    }

    public final void initRecycler() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeHistoryAdapter();
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.recyclerView));

        mBinding.refreshLayout.I(layout -> onRefresh(layout));
        mBinding.refreshLayout.H(layout -> onLoadMore(layout));
        mBinding.refreshLayout.k();

        View footer = getLayoutInflater().inflate(R.layout.load_more_view, null);
        adapter.h(footer);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh always restarts from page 1; load-more advances the page before
        // requesting.
        page = 1;
        requestPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page ++;
        requestPage();
    }

    public final void requestPage() {
        mBinding.refreshLayout.m();
        mBinding.refreshLayout.t();
        // The page number is sent as a string, for example page 3 becomes "3".
        mViewModel.loadRechargeHistory(page + "");
    }

    private void onPageLoaded(PageBean pageBean) {
        if (pageBean == null) {
            return;
        }
        // Every result, including pages after the first, goes through b0, so what load-more does
        // to earlier rows depends on that adapter method.
        adapter.b0(pageBean.getData());
    }

}
