/*
 * Pages through notices in a pull-to-refresh list, asking the view model for ten per request.
 * pageNum is the shared state: a refresh resets it to 1, load-more raises it by one, and each
 * request sends it as a string with the page size "10". Results come back through the noticePage
 * LiveData, and showPage hands them with the current pageNum to RefreshHelper, which updates the
 * adapter and the refresh layout. Tapping a row opens NoticeDetailsActivity with that row's bean.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.bean.NoticeInfoBean;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.NoticeAdapter;
import app.databinding.RefreshListBinding8;
import app.ui.helper.RefreshHelper;
import app.widget.ItemViewFactory;

import java.util.List;
import com.elvatro.user.app.R;

/**
 * Notice announcement
 */
public class NoticeListActivity extends BaseActivity<RefreshListBinding8, HomeViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        context.startActivity(intent);
    }

    public NoticeAdapter adapter;
    /**
     * 1-based number of the page most recently requested. It starts at 1, so the first load
     * fetches page 1.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initRecyclerView must run before initListener, because initListener attaches the click
        // listener to the adapter that initRecyclerView creates.
        initRecyclerView();
        initListener();
        initData();
    }

    public final void initRecyclerView() {
        adapter = new NoticeAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(ItemViewFactory.createItemView(this, mBinding.recyclerView, "暂无公告", R.drawable.empty_image_notice, null));

    }

    public final void initData() {
        // The observer is registered before the first request so that the first page's result is
        // not missed.
        mViewModel.noticePage.observe(this, noticeInfoBeanPageBean -> showPage(noticeInfoBeanPageBean));

        mViewModel.loadNoticePage("10", pageNum + "");
    }

    public final void initListener() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1, whatever page load-more had reached.
                pageNum = 1;
                mViewModel.loadNoticePage("10", pageNum + "");
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter rises before the request. After two load-mores the requests are for
                // pages 2 and then 3.
                pageNum++;
                mViewModel.loadNoticePage("10", pageNum + "");
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> onNoticeItemClick(adapter, view, position));

    }

    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = this.adapter.getData();
        // The item is cast to NoticeInfoBean, so the adapter's data must hold only that type.
        NoticeDetailsActivity.startWithNotice(this, (NoticeInfoBean) data.get(position));
    }

    private void showPage(PageBean data) {
        // pageNum is the page number of the latest request, so the helper learns which page this
        // result belongs to.
        RefreshHelper.handleListResult(pageNum, data.getData(), adapter, mBinding.refreshLayout);
    }
}
