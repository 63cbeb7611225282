/*
 * Shows a paged exam list that refreshes and loads more through the SmartRefresh layout, fed by
 * EduViewModel's examPage LiveData. Requests go through loadExamList with the page number and a
 * page size of "10" as strings. Non-empty pages go to RefreshHelper, and the observer handles
 * empty pages itself. Tapping a child view of a row opens ExaminationDetailActivity. The first
 * page reloads in initView and again whenever the fragment becomes visible to the user.
 */
package com.elvatro.user.app.ui.fragment.home.edu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduExamListBean;
import com.elvatro.user.app.ui.activity.home.ExaminationDetailActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.adapter.ExamListAdapter;
import app.databinding.AbstractRefreshListBinding;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The fragment itself is the refresh and load-more listener, which is why initView registers this
 * on the refresh layout.
 */
public class EducationExaminationFragment extends BaseFragment<AbstractRefreshListBinding, EduViewModel> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request; the observer lowers it again if that page comes
        // back empty.
        pageNo++;
        viewModel.loadExamList("" + pageNo, "10", keyword);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        viewModel.loadExamList("" + pageNo, "10", keyword);
    }

    //参数
    public String keyword;
    public int pageNo;

    //适配器
    public ExamListAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        setupAdapter();
        observeData();
        loadFirstPage();
    }

    /**
     * Does nothing while viewModel is null, which matters because setUserVisibleHint also calls
     * this. Unlike onRefresh, it sends a null keyword.
     */
    public final void loadFirstPage() {
        if (viewModel != null) {
            pageNo = 1;
            viewModel.loadExamList("" + pageNo, "10", null);
        }
    }

    //适配器
    public void setupAdapter() {

        ////初始化适配器
        adapter = new ExamListAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getCourseConfs() is dereferenced for the total score and pass mark, so each exam
                // item must carry it.
                EduExamListBean item = (EduExamListBean) adapter.getData().get(position);
                ExaminationDetailActivity.start(getContext(),item.getCourseId(),item.getOrderId(),item.getCourseTitle(),item.getCourseFamilyName(),item.getCourseConfs().getTotalScore(),item.getCourseConfs().getPass());
            }
        });

        ////设置组件
        adapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "", 0, "#f5f5f6"));
        binding.recyclerView.setAdapter(adapter);

    }

    public final void observeData() {
        viewModel.examPage.observe(getViewLifecycleOwner(), new Observer<PageBean<EduExamListBean>>() {
            @Override
            public void onChanged(PageBean<EduExamListBean> result) {
                // Both indicators are stopped first, whichever branch follows.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // An empty first page clears the list; an empty later page marks the end of the list.
                if (result.getData() != null && result.getData().size() > 0) {
                    RefreshHelper.handleListResult(pageNo, result.getData(), adapter, binding.refreshLayout);
                } else if (pageNo == 1) {
                    adapter.setNewData(null);
                } else {
                    // Stepping pageNo back means the next load-more asks for the same page again
                    // rather than skipping one.
                    pageNo--;
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.abstract_refresh_list;
    }

    //点击按钮
    @SingleClick
    @OnClick({R.id.text_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.text_submit) {
            toast("支付");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible it resets to page 1, dropping any pages loaded
        // earlier.
        if (isVisibleToUser) {
            loadFirstPage();
        }
    }
}
