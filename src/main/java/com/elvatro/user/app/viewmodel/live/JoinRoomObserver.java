/*
 * Handles the reply to LiveViewModel.joinRoom, which calls getLiveDetails, and posts the room data
 * to joinRoomResult. It shares JoinToRoomBean with EnterRoomObserver but feeds a different
 * LiveData.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.JoinToRoomBean;

public class JoinRoomObserver extends BaseViewModel.SimpleObserver<ResponseBean<JoinToRoomBean>> {
    public final LiveViewModel viewModel;

    public JoinRoomObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(ResponseBean<JoinToRoomBean> joinToRoomBeanResponseBean) {
        viewModel.joinRoomResult.postValue(joinToRoomBeanResponseBean.getData());
    }
}
