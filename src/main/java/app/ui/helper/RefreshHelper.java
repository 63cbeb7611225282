/*
 * Applies one page of loaded results to a BaseQuickAdapter and sets a SmartRefreshLayout's refresh
 * and load-more state to match. Page 1 replaces the data and ends pull-to-refresh. Later pages
 * append and end load-more. A page counts as full when it reaches pageSize, and that decides
 * whether more loading stays possible.
 */
package app.ui.helper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.util.ListUtils;

public class RefreshHelper {

    /**
     * This value is public and mutable, and it drives the full-page check for every caller.
     */
    public static int pageSize = 10;

    public static <E> void handleListResult(int page, List<E> newData, BaseQuickAdapter adapter, SmartRefreshLayout pullRefreshLayout) {
        // Page numbers start at 1. A page of 0 or less matches neither branch and changes nothing.
        if (page == 1) {
            //如果是刷新
            pullRefreshLayout.setEnableLoadMore(false);
            if (!ListUtils.isEmpty(newData)) {
                adapter.setNewData(newData);
                //是否是正常一页，如果是就打开上拉刷新
                if(adapter.getItemCount() == pageSize){
                    pullRefreshLayout.finishRefresh();// 设置数据之后 停止刷新
                    pullRefreshLayout.setEnableLoadMore(true);
                }else{
                    pullRefreshLayout.finishRefresh();// 设置数据之后 停止刷新
                    pullRefreshLayout.setEnableLoadMore(false);

                }
            } else {
                // An empty result still replaces the old rows, so a refresh that returns nothing
                // leaves an empty list.
                adapter.setNewData(newData);
                pullRefreshLayout.finishRefresh();// 设置数据之后 停止刷新
                pullRefreshLayout.setEnableLoadMore(false);
            }
        } else if (page > 1) {
            //此处也是都满一页的时候再来滑动
            if (!ListUtils.isEmpty(newData)) {
                adapter.addData(newData);
                // A short page, such as 4 items with pageSize 10, marks the end so that no more
                // data is loaded.
                if (newData.size() < pageSize) {
                    //小于一页不打开上拉
                    pullRefreshLayout.finishLoadMoreWithNoMoreData();// 设置数据之后 停止刷新
                } else {
                    //打开上拉刷新
                    pullRefreshLayout.finishLoadMore();// 设置数据之后 停止刷新
                }
            } else {
                // An empty later page only ends the loading state and does not mark the end.
                pullRefreshLayout.finishLoadMore();// 设置数据之后 停止刷新
            }
        }
    }
}
