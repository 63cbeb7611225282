/*
 * Posts the PageBean of live-room replays requested by HomeViewModel.loadRoomReplays into
 * roomReplayPage without unwrapping; failures post nothing and keep the last page.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RoomReplayBean;

/**
 * 直播间回放
 */
public class RoomReplayObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<RoomReplayBean>>> {

    private final HomeViewModel viewModel;

    public RoomReplayObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<RoomReplayBean>> responseBean) {
        viewModel.roomReplayPage.postValue(responseBean.getData());
    }
}
