/*
 * Handles the reply that LiveViewModel.getRoomStatus requests from the endMeeting endpoint. It
 * posts the response's message text, not its data, to roomMessage.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class RoomMessageObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    public final LiveViewModel viewModel;

    public RoomMessageObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(ResponseBean<String> responseBean) {
        viewModel.roomMessage.postValue(responseBean.getMessage());
    }


}
