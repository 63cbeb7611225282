/*
 * Posts the whole PageBean of live rooms requested by HomeViewModel.loadRoomPage into roomPage;
 * there is no error override, so failures leave roomPage unchanged.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RoomInfoBean;

/**
 * 直播间列表
 */
public class RoomPageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<RoomInfoBean>>> {

    private final HomeViewModel viewModel;

    public RoomPageObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<RoomInfoBean>> responseBean) {
        viewModel.roomPage.postValue(responseBean.getData());
    }
}
