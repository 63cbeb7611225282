/*
 * Handles the reply to MeetingViewModel.joinMeeting and posts the returned room data to
 * joinMeetingResult. This class adds no error handling of its own beyond the inherited
 * SimpleObserver behaviour.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.JoinToRoomBean;

public class JoinMeetingObserver extends BaseViewModel.SimpleObserver<ResponseBean<JoinToRoomBean>> {
    public final MeetingViewModel viewModel;


    public JoinMeetingObserver(MeetingViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<JoinToRoomBean> joinToMeetingBeanResponseBean) {
        viewModel.joinMeetingResult.postValue(joinToMeetingBeanResponseBean.getData());
    }
}
