/*
 * Handles the reply to LiveViewModel.leaveRoom and posts the response's message text, not its
 * data, to leaveRoomMessage.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class LeaveRoomObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    public final LiveViewModel viewModel;

    public LeaveRoomObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(ResponseBean<String> stringResponseBean) {
        // The String payload is ignored, and only getMessage() reaches observers.
        viewModel.leaveRoomMessage.postValue(stringResponseBean.getMessage());
    }


}
