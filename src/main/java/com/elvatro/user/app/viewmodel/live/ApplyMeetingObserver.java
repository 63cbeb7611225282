/*
 * Handles the reply to MeetingViewModel.applyMeeting. A success posts the created meeting to
 * meetingResult. An error goes only to the inherited SimpleObserver handling, so this class leaves
 * meetingResult unchanged on failure.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MeetingBean;

public class ApplyMeetingObserver extends BaseViewModel.SimpleObserver<ResponseBean<MeetingBean>> {
    public final MeetingViewModel viewModel;

    public ApplyMeetingObserver(MeetingViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<MeetingBean> meetingBeanResponseBean) {

        viewModel.meetingResult.postValue(meetingBeanResponseBean.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
    }
}
