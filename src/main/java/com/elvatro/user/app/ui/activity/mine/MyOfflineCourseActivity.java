/*
 * Lists the offline courses the user signed up for, using StudyViewModel's offlineCourses
 * LiveData. Refresh resets pageNum to 1, load-more increments it, and loadCourseData sends the
 * page as a string. The first load is started by autoRefresh inside setupRecyclerView. Tapping an
 * item opens OfflineCourseDetailsActivity for that course.
 */
package com.elvatro.user.app.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.CourseOfflineAdapter;
import app.databinding.RefreshListBinding15;
import app.ui.helper.EmptyViewFactory;
import app.ui.helper.RefreshHelper;
import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.CourseOfflineBean;
import com.elvatro.user.app.ui.activity.home.OfflineCourseDetailsActivity;
import com.elvatro.user.app.viewmodel.study.StudyViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我报名的线下课程界面
 */
public class MyOfflineCourseActivity extends BaseActivity<RefreshListBinding15, StudyViewModel> {
    public CourseOfflineAdapter adapter;
    /**
     * Current page, starting at 1.
     */
    public int pageNum = 1;
    @Override
    public int getLayoutRes() {
        return R.layout.list_layout_15;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setupRecyclerView();
        observeData();
    }

    public final void setupRecyclerView() {
        // 设置RecyclerView
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseOfflineAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(this,mBinding.recyclerView));

        // 设置SmartRefreshLayout的下拉刷新监听器
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // 设置SmartRefreshLayout的上拉加载更多监听器
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers onRefresh, which requests page 1; this is the only load started during setup.
        mBinding.refreshLayout.autoRefresh();
        // 设置item点击事件
        adapter.setOnItemClickListener(this::onCourseClick);
    }

    public final void observeData() {
        // Each page result is routed to showCourseData.
        mViewModel.offlineCourses.observe(this,this::showCourseData);
    }

    private void showCourseData(PageBean data){
        // Both indicators end before the data is checked, so they stop on empty or failed
        // responses too.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        try {
            // A null list is skipped; a null page object throws inside the try and is only
            // printed, leaving the list as it was.
            if (data.getData() != null) {
                //填充列表数据
                RefreshHelper.handleListResult(pageNum,data.getData(),adapter,mBinding.refreshLayout);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public final void loadCourseData() {
        // The page goes as a string, for example "2" after one load-more.
        mViewModel.loadOfflineCourses(pageNum+"");
    }



    //下拉刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadCourseData();
    }
    //上划加载
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadCourseData();
    }

    // 处理item点击事件
    private void onCourseClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        //跳转到线下课程详情
        CourseOfflineBean data = (CourseOfflineBean) adapter.getData().get(position);
        // Items are read as CourseOfflineBean, and the course id is passed together with the flag
        // true.
        OfflineCourseDetailsActivity.start(this,data.getCourseId(),true);
    }
}
