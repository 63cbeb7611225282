/*
 * Lists recruitment posts one page at a time. The refresh layout calls onRefresh or onLoadMore,
 * which set pageNum and call loadData to request that page from the view model. The observed
 * recruits list is then handed to MySmartRefreshLayout.applyPage together with the current pageNum
 * to render it. Because pageNum is read again at render time, each response is shown against
 * whichever page was last requested. Tapping an item opens its detail, the top bar's right icon
 * opens the publish screen, and the list reloads from page one on every resume.
 */
package com.elvatro.user.app.ui.activity.home.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.bean.RecruitBean;
import com.elvatro.user.app.viewmodel.home.recruit.RecruitViewModel;
import com.elvatro.user.app.widget.MySmartRefreshLayout;

import app.adapter.RecruitAdapter;
import app.databinding.LoadingRefreshBinding;
import app.widget.PaddingItemDecoration;
import app.util.ListUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvatro.user.app.R;

public class MyRecruitPublishActivity extends BaseActivity<LoadingRefreshBinding, RecruitViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Page numbers start at 1. A refresh resets this to 1 and each load-more adds one.
     */
    public int pageNum = 1;
    /**
     * Sent to the server as "limit" and also passed to applyPage along with each result.
     */
    public int pageSize = 10;
    public RecruitAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_recruit_my_publish;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyRecruitPublishActivity.class);
        // With NEW_TASK, start can be called from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter passed to the listener and casts it, so that adapter
        // must hold RecruitBean items.
        RecruitBean bean = (RecruitBean) adapter.getItem(position);
        RecruitDetailActivity.start(
                getApplicationContext(),
                1,
                bean.getRecruit_id() + ""
        );
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // For example, once page 1 is shown, load-more sets pageNum to 2 and requests page 2 with
        // limit 10.
        pageNum++;
        loadData();
    }

    // Reload from the first page
    @Override
    public void onRefresh(RefreshLayout refresh) {
        pageNum = 1;
        loadData();
    }

    private void onAddClick(View view) {
        PublishRecruitActivity.launch(this, 1, "0");
    }

    public final void loadData() {
        Params params = Params.newParams();
        params.put("page", pageNum);
        params.put("limit", pageSize);
        mViewModel.loadRecruitList(true, params);
    }

    public final void initRecyclerView() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new RecruitAdapter();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mBinding.recyclerView.addItemDecoration(new PaddingItemDecoration(
                0, ListUtils.dp2px(this, 10.0F)));

        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void showList(List<RecruitBean> list) {
        MySmartRefreshLayout.applyPage(pageNum, pageSize, list, adapter,
                mBinding.refreshLayout, mBinding.loadingLayout);
    }

    public final void observeData() {
        mViewModel.recruits.observe(this, this::showList);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();
        // Start a refresh
        mBinding.refreshLayout.autoRefresh();

        mBinding.topBar.setOnRightIconClickListener(this::onAddClick);

        observeData();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first. Coming back from the publish or detail screen
        // therefore reloads page one, in addition to the refresh that initView starts.
        mBinding.refreshLayout.autoRefresh();
        super.onResume();
    }
}
