/*
 * Runs a screen that shows a paged list of archive records under a rules text that can be expanded
 * or collapsed. Each request goes through viewModel.loadArchives(page), and every result comes
 * back through the observer on viewModel.archives. The page field is shared by the refresh
 * listener, the load-more listener, the visibility hook and that observer. The observer reads page
 * when a result arrives: on page 1 it replaces the list, and on any later page it appends.
 * Becoming visible reloads page 1, but only once viewModel exists.
 */
package com.elvatro.user.app.ui.fragment.home.edu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduArchivesBean;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.adapter.ArchivesAdapter;
import app.databinding.RefreshSimpleBinding;
import app.widget.ItemViewFactory;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EducationFilingsFragment extends BaseFragment<RefreshSimpleBinding, EduViewModel> {

    /**
     * Records whether titleText currently shows all of its lines; onClick flips it on each tap of
     * action_text.
     */
    public boolean expanded = false;
    public ArchivesAdapter archivesAdapter;
    /**
     * The page number starts at 1. Load-more increments it, while refresh and becoming visible
     * reset it to 1.
     */
    public int page = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_education_filings_study;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter must exist before the observer can hand it data, and the observer must be
        // attached before the first load so that the first result is not missed.
        initAdapter();
        observeData();
        loadData();
    }

    @OnClick(R.id.action_text)
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.action_text) {
            // When collapsed, the title is limited to 2 lines; when expanded, the limit is raised
            // to 1000 lines. The label text changes to match the new state.
            if (expanded) {
                expanded = false;
                binding.actionText.setText("展开");
                binding.titleText.setMaxLines(2);
                binding.titleText.postInvalidate();
            } else {
                expanded = true;
                binding.actionText.setText("收起");
                binding.titleText.setMaxLines(1000);
                binding.titleText.postInvalidate();
            }
        }
    }

    public final void loadData() {
        viewModel.loadArchives(page);
    }

    public void initAdapter() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing before the request means the observer sees page > 1 and appends.
                // For example, from page 1 a load-more requests page 2, and its rows are added
                // after the existing ones.
                page++;
                loadData();

            }

        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //设置页码为第一页
                page = 1;
                loadData();
            }

        });
        archivesAdapter = new ArchivesAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        archivesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EduArchivesBean.ArchivesRes archivesRes = (EduArchivesBean.ArchivesRes) adapter.getData().get(position);
            }
        });
        archivesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EduArchivesBean.ArchivesRes archivesRes = (EduArchivesBean.ArchivesRes) adapter.getData().get(position);
            }
        });
        // The adapter shows this view while it holds no rows.
        archivesAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.listView, "", 0, "#f5f5f6"));
        binding.listView.setAdapter(archivesAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can be called while viewModel is still null, so the reload is
            // skipped in that case.
            if (viewModel != null) {
                page = 1;
                loadData();
            }
        }
    }

    public final void observeData() {
        viewModel.archives.observe(getViewLifecycleOwner(), new Observer<EduArchivesBean>() {
            @Override
            public void onChanged(EduArchivesBean eduArchivesBean) {
                // Both indicators are stopped on every result, including a null one, so whichever
                // of refresh or load-more started the request stops spinning.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (eduArchivesBean != null) {
                    binding.titleText.setText(eduArchivesBean.getArchivesRules());
                    if (eduArchivesBean.getArchivesRes() != null) {
                        // After a refresh, page is 1 and setNewData swaps in the new rows. After
                        // two load-mores, page is 3 and addData appends them. A null archive list
                        // leaves the adapter unchanged, but the rules text is still updated.
                        if (page == 1) {
                            archivesAdapter.setNewData(eduArchivesBean.getArchivesRes());
                        } else {
                            archivesAdapter.addData(eduArchivesBean.getArchivesRes());
                        }
                    }
                }
            }
        });
    }

}
