/*
 * Runs a screen listing the user's online study courses in pages, filtered by a keyword that
 * arrives as a NameHolder event over EventBus. A refresh resets page to 1 and a load-more
 * increments it. Both then call loadPage, which requests that page with a size of 10 and the
 * current keyword. Results on viewModel.studyPage are passed, together with the page number, to
 * RefreshHelper.handleListResult along with the adapter and refresh layout. The fragment registers
 * with EventBus in initView and unregisters in onDestroyView, so the subscription lives only as
 * long as the view. Tapping a row, or a child view in a row, opens the course detail for that row.
 */
package com.elvatro.user.app.ui.fragment.home.edu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseFragment;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.EduStudyBean;
import com.elvatro.user.app.ui.activity.course.OnlineCourseDetailActivity;
import com.elvatro.user.app.viewmodel.home.edu.EduViewModel;

import app.adapter.EduStudyAdapter;
import app.databinding.RecyclerRefreshBinding4;
import app.data.holder.NameHolder;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;
import app.inject.OnClick;
import app.inject.SingleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class EducationOnlineStudyFragment extends BaseFragment<RecyclerRefreshBinding4, EduViewModel> implements OnRefreshListener, OnLoadMoreListener{

    /**
     * This defaults to 0, but the first real request comes from autoRefresh, which goes through
     * onRefresh and sets it to 1.
     */
    public int page;
    public EduStudyAdapter studyAdapter;

    /**
     * This stays null until the first NameHolder event and is passed to the request unchanged.
     */
    public String keyword;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_education_online_study;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage();

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so binding can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCourseList(NameHolder holder) {
        keyword = holder.getName();
        // autoRefresh runs onRefresh, so a new keyword restarts from page 1 and replaces the list.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroyView. EventBus rejects
        // registering the same subscriber twice, so a recreated view can register again only
        // because of that pairing.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        initAdapter();
        observeData();
        refreshList();
    }

    public final void refreshList() {
        // When visibility changes before viewModel is set, no refresh is triggered.
        if (viewModel != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void loadPage() {
        // Both the page number and the page size are sent as strings.
        viewModel.loadStudyList(page + "", "10",keyword);
    }

    public void initAdapter() {

        studyAdapter = new EduStudyAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        studyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both click paths read the row at the given position and open the same detail
                // screen with its course id and order id.
                EduStudyBean bean = (EduStudyBean) adapter.getData().get(position);
                OnlineCourseDetailActivity.start(getContext(),bean.getCourseId(),bean.getOrderId());


            }
        });
        studyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EduStudyBean bean = (EduStudyBean) adapter.getData().get(position);
                OnlineCourseDetailActivity.start(getContext(),bean.getCourseId(),bean.getOrderId());


            }
        });
        studyAdapter.setEmptyView(ItemViewFactory.createItemView(getContext(), binding.recyclerView, "", 0, "#f5f5f6"));
        binding.recyclerView.setAdapter(studyAdapter);

    }

    public final void observeData() {

        // Observed against the fragment's view lifecycle. The observer is removed with this view.
        viewModel.studyPage.observe(getViewLifecycleOwner(), new Observer<PageBean<EduStudyBean>>() {
            @Override
            public void onChanged(PageBean<EduStudyBean> pageBean) {
                // The current value of page is read when the result arrives, not when the request
                // was made.
                RefreshHelper.handleListResult(page, pageBean.getData(), studyAdapter, binding.refreshLayout);

            }
        });

    }
    @OnClick({R.id.jump_to_pay})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jump_to_pay:
                // This only shows a toast.
                toast("支付");
                break;
            default:
                break;
        }
    }



    @Override
    public void onDestroyView() {
        // Unregistering before super keeps events from reaching the fragment after its view is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshList();
        }
    }
}
