// Replaces SmartRefreshLayout 1.x OnRefreshLoadMoreListener: both refresh and load-more in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
