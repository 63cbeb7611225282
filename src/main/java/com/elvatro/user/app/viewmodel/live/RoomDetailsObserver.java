/*
 * Handles the reply to LiveViewModel.loadRoomDetails and posts the returned details to
 * roomDetails. On errors this class adds nothing to the inherited SimpleObserver handling.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RoomDetailsBean;

public class RoomDetailsObserver extends BaseViewModel.SimpleObserver<ResponseBean<RoomDetailsBean>> {
    public final LiveViewModel viewModel;

    public RoomDetailsObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<RoomDetailsBean> roomDetailsBeanResponseBean) {
        viewModel.roomDetails.postValue(roomDetailsBeanResponseBean.getData());
    }
}
