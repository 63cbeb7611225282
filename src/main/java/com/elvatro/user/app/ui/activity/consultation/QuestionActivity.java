/*
 * Shows a paged single-column list of questions from HomeViewModel. Pull-to-refresh resets page to
 * 1 and load more increments it; both call loadQuestions, which sends AppConfig.pageSize and the
 * page number. Results arriving through qaList stop both indicators. Non-null lists are then
 * passed with the current page to RefreshHelper.
 */
package com.elvatro.user.app.ui.activity.consultation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;

import app.adapter.QuestionAdapter;
import app.databinding.ActivityRefreshBinding;
import app.ui.helper.AppConfig;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import com.elvatro.user.app.R;

public class QuestionActivity extends BaseActivity<ActivityRefreshBinding, HomeViewModel> {

    public QuestionAdapter adapter;

    /**
     * 1-based page number, sent as a string. onRefresh resets it and only onLoadMore increments
     * it.
     */
    public int page = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        this.unTransparent();
        initRecycler();
        observeQuestions();
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadQuestions();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request. For example, after page 1 this asks for "2",
        // and onQuestionsLoaded passes 2 to RefreshHelper.
        page++;
        loadQuestions();
    }

    /**
     * A null list still stops both indicators but leaves the current rows in place.
     */
    private void onQuestionsLoaded(List list) {
        dismissLoading();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (list != null) {
            RefreshHelper.handleListResult(page, list, adapter, mBinding.refreshLayout);
        }
    }

    public final void loadQuestions() {
        mViewModel.loadQuestionList(AppConfig.pageSize, page + "");
    }

    public final void initRecycler() {
        adapter = new QuestionAdapter(this);
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.setAdapter(adapter);
        // 设置空布局
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.list));
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore);

        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this, mBinding.list));
        // This autoRefresh is the only automatic load. There is no onResume reload, so the list
        // stays as it was when the user comes back.
        mBinding.refreshLayout.autoRefresh();
    }

    public final void observeQuestions() {
        mViewModel.qaList.observe(this, this::onQuestionsLoaded);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_question;
    }
}
