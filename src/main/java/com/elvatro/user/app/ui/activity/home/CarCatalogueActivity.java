/*
 * Lists one user's bus items page by page, with pull-to-refresh and load-more, and ties the list
 * to the app-wide music player. pageNumber is shared by the refresh and load-more listeners and by
 * onDataLoaded, which uses it to decide whether a result replaces or extends the list. After each
 * load, the row at the player's current index is marked checked. Tapping a row's image hands the
 * whole list to the player, starts playback at that row and closes the screen.
 */
package com.elvatro.user.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callezo.framework.base.BaseActivity;
import com.elvatro.user.app.MyApp;
import app.adapter.BusAdapter;
import com.elvatro.user.app.bean.BusBean;
import app.widget.ItemViewFactory;
import app.databinding.RefreshListBinding11;
import com.elvatro.user.app.viewmodel.home.HomeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.callkit.R;

import java.util.List;

public class CarCatalogueActivity extends BaseActivity<RefreshListBinding11, HomeViewModel> {

    public BusAdapter adapter;
    /**
     * Current page, starting at 1. Refresh resets it and load-more increments it before each
     * request.
     */
    public int pageNumber = 1;
    public int userInfoId;

    public static void start(Context context, int spUserinfoId) {
        Intent intent = new Intent(context, CarCatalogueActivity.class);
        intent.putExtra("sp_userinfo", spUserinfoId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_car_catalogue;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Falls back to 1 when the extra is missing.
        userInfoId = getIntent().getIntExtra("sp_userinfo", 1);
        observeViewModel();
        mViewModel.loadBusPage(String.valueOf(userInfoId), pageNumber);
        initAdapter();
        initListener();
    }

    public final void initAdapter() {
        adapter = new BusAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(ItemViewFactory.createItemView(this, mBinding.mRecyclerView, null, 0, null));
    }

    public final void observeViewModel() {
        mViewModel.busPageList.observe(this, list -> onDataLoaded(list));
    }

    public final void initListener() {
        mBinding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                mViewModel.loadBusPage(String.valueOf(userInfoId), pageNumber);
            }
        });
        mBinding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                mViewModel.loadBusPage(String.valueOf(userInfoId), pageNumber);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
    }

    /**
     * Stops both the refresh and load-more indicators on every result, including null, so neither
     * keeps spinning. A null list leaves the current rows untouched.
     */
    private void onDataLoaded(List list) {
        mBinding.mRefreshLayout.finishRefresh();
        mBinding.mRefreshLayout.finishLoadMore();
        if (null != list) {
            // Page 1 (the first load or a pull-to-refresh) replaces the rows; any later page is
            // appended.
            if (pageNumber == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
        if (adapter.getData() != null) {
            // Marks the row the player is on. An index of -1, or one beyond the loaded rows,
            // changes nothing. Example: index 2 with 5 rows clears every check and checks row 2;
            // with 2 rows nothing changes.
            if (MyApp.musicService.getPlayer().getCurrentIndex() != -1) {
                if (MyApp.musicService.getPlayer().getCurrentIndex() < adapter.getData().size()) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((BusBean) adapter.getData().get(i)).setCheck(false);
                    }
                    ((BusBean) adapter.getData().get(MyApp.musicService.getPlayer().getCurrentIndex())).setCheck(true);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Image tap checks only the tapped row, loads the full list into the player as its
        // playlist together with userInfoId, moves the player to that row and starts playback.
        if (id == R.id.iv_image) {
            for (int index = 0; index < this.adapter.getData().size(); index++) {
                ((BusBean) this.adapter.getData().get(index)).setCheck(false);
            }
            ((BusBean) this.adapter.getData().get(position)).setCheck(true);
            this.adapter.notifyDataSetChanged();
            // The player is only used when it exists; the list selection above is updated either
            // way, and the screen closes in both cases.
            if (MyApp.musicService.getPlayer() != null) {
                MyApp.musicService.getPlayer().setPlaylist(this.adapter.getData(), this.userInfoId);
                NewsEarlyCarActivity.getMusicService().getPlayer().setCurrentIndex(position);
                // When already playing, the index is set first and play() then starts from it;
                // otherwise play starts the given position.
                if (MyApp.musicService.getPlayer().isPlaying()) {
                    NewsEarlyCarActivity.getMusicService().getPlayer().play(position, true, 1);
                } else {
                    MyApp.musicService.getPlayer().play(position, true, 1);
                }
            }
            finish();
        } else if (id == R.id.icon_view) {
            WebBotDetailsActivity.start(this, null, null, "文稿详情", 1, ((BusBean) this.adapter.getData().get(position)).getNew_id());
        }
    }
}
