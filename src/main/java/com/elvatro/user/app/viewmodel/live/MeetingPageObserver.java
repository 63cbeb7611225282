/*
 * Handles a page of meetings from MeetingViewModel.loadMeetings and posts only its item list to
 * meetingList, dropping the page wrapper. Each page replaces the previous list instead of
 * appending to it.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MeetingBean;

public class MeetingPageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<MeetingBean>>> {
    public final MeetingViewModel viewModel;

    public MeetingPageObserver(MeetingViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<MeetingBean>> pageBeanResponseBean) {
        viewModel.meetingList.postValue(pageBeanResponseBean.getData().getData());
    }
}
