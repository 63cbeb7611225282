/*
 * Lists the user's learning records page by page with pull-to-refresh and load-more, and shows
 * today's duration and a percentage above the list. Both gestures set pageNum and call
 * loadLearningData. The result arrives through the learningPage LiveData, and showLearningData
 * stops the refresh animations and passes the list with the page number to RefreshHelper. onResume
 * calls autoRefresh, so page 1 is reloaded each time the screen comes back to the foreground.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.MyLearningAdapter;
import app.databinding.RefreshListBinding13;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.PageLearningBean;
import com.elvatro.user.app.ui.activity.course.GoldCourseDetailActivity;
import com.elvatro.user.app.viewmodel.mine.MyLearningViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的学习界面
 */
public class MyLearningActivity extends BaseActivity<RefreshListBinding13, MyLearningViewModel> {
    public MyLearningAdapter adapter;
    /**
     * Page sent with the next request; reset to 1 on refresh and incremented before each
     * load-more.
     */
    public int pageNum=1;//默认显示第一页

    @Override
    public int getLayoutRes() {
        return R.layout.list_layout_13;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupRecyclerView();
        observeData();
    }

    public final void setupRecyclerView() {
        // 设置RecyclerView
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyLearningAdapter();
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this,mBinding.recyclerList));

        // 设置SmartRefreshLayout的下拉刷新监听器
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // 设置SmartRefreshLayout的上拉加载更多监听器
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 设置item点击事件
        adapter.setOnItemClickListener(this::onCourseClick);
    }

    public final void observeData() {
        // Every emitted page, null included, goes to showLearningData, so the refresh indicators
        // stop even when no data comes back.
        mViewModel.learningPage.observe(this, this::showLearningData);
    }


    public final void loadLearningData() {
        mViewModel.loadLearningPage(pageNum + "");
    }


    /**
     * 显示用户的学习数据
     */
    private void showLearningData(PageLearningBean data) {
        // Both indicators are finished whichever gesture started the load.
        dismissLoading();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (null != data) {
            mBinding.secondText.setText(data.getToday_duration()+"");
            mBinding.firstText.setText(data.getPercentage()+"%");
            // pageNum is still the page just requested, so RefreshHelper gets each list paired
            // with its own page number.
            RefreshHelper.handleListResult(pageNum,data.getData(),adapter,mBinding.refreshLayout);
        }

    }

    //下拉刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum=1;
        loadLearningData();
    }

    //上提加载
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadLearningData();
    }

    //点击课程模块
    private void onCourseClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Opens the gold course detail for the course id of the tapped item.
        GoldCourseDetailActivity.launch(MyLearningActivity.this,adapter.getItem(position).getCourse_id());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires the refresh listener, which resets to page 1; this is also the first load, since
        // initView starts none.
        mBinding.refreshLayout.autoRefresh();
    }
}
