/*
 * List container that stacks a centered ProgressBar above a full-size RecyclerView. Callers reach
 * the list through getRecyclerView or setAdapter and toggle the spinner with showLoading and
 * showContent; the spinner starts hidden.
 */
package com.callezo.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页列表：RecyclerView 加上加载中的提示
 */
public class PagingLoadView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;

    public PagingLoadView(Context context) {
        this(context, null);
    }

    public PagingLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        // Added after the list, so FrameLayout draws the spinner on top of the items.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    //开始加载
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
    }

    //加载完成
    public void showContent() {
        progressBar.setVisibility(GONE);
    }
}
