/*
 * Handles the reply to MeetingViewModel.loadMeetingReport. On success it posts the report to
 * meetingReport. On error it runs the inherited handling and then posts null.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetMeetingReportBean;

public class MeetingReportObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetMeetingReportBean>> {
    public final MeetingViewModel viewModel;

    public MeetingReportObserver(MeetingViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<GetMeetingReportBean> getMeetingReportBeanResponseBean) {
        viewModel.meetingReport.postValue(getMeetingReportBeanResponseBean.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Posting null still notifies observers, so a screen waiting on the report is told the
        // request ended; observers must therefore accept null.
        viewModel.meetingReport.postValue(null);
    }
}
