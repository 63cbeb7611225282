/*
 * Handles the reply to LiveViewModel.enterRoom, which calls joinToRoom, and posts the returned
 * room data to enterRoomResult. postValue lets this callback run off the main thread while
 * observers are still notified on it.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.JoinToRoomBean;

public class EnterRoomObserver extends BaseViewModel.SimpleObserver<ResponseBean<JoinToRoomBean>> {
    public final LiveViewModel viewModel;

    public EnterRoomObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(ResponseBean<JoinToRoomBean> joinToRoomBeanResponseBean) {
        JoinToRoomBean joinToRoomBean = joinToRoomBeanResponseBean.getData();
        viewModel.enterRoomResult.postValue(joinToRoomBean);
    }
}
