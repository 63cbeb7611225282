/*
 * Adds a static helper that applies one loaded page to a BaseQuickAdapter and finishes the
 * matching SmartRefreshLayout and LoadingLayout states. The layout itself behaves like its parent.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import ezy.ui.layout.LoadingLayout;

/**
 * 列表刷新布局，applyPage 按页码把一页数据交给适配器并更新刷新、加载更多和空页面状态
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MySmartRefreshLayout(Context context) {
        super(context);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 第 1 页替换数据，不满 pageSize 条时关闭加载更多，没有数据时显示空页面；之后的页追加，
     * 不满一页时提示没有更多
     */
    public static <E> void applyPage(int page, int pageSize, List<E> list, BaseQuickAdapter adapter,
                                     SmartRefreshLayout refreshLayout, LoadingLayout loadingLayout) {
        // A null list counts as empty, so a load that delivered null still ends the refresh or
        // load-more.
        boolean empty = list == null || list.isEmpty();
        if (page == 1) {
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
            // With pageSize 10, a first page of 10 items keeps load-more on, while 7 items or none
            // turn it off.
            refreshLayout.setEnableLoadMore(!empty && list.size() >= pageSize);
            if (empty) {
                loadingLayout.showEmpty();
            } else {
                loadingLayout.showContent();
            }
        } else {
            if (!empty) {
                adapter.addData(list);
            }
            // On later pages with pageSize 10, 10 items allow another load, while 0 to 9 items
            // mark the end.
            if (empty || list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
