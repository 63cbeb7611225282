/*
 * Handles a page of meeting history from MeetingViewModel.loadPagedMeetings and posts its item
 * list to pagedMeetingList. That field is separate from meetingList, which MeetingPageObserver
 * fills from the same PageBean type.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MeetingBean;

public class PagedMeetingObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<MeetingBean>>> {
    public final MeetingViewModel viewModel;

    public PagedMeetingObserver(MeetingViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<MeetingBean>> pageBeanResponseBean) {
        viewModel.pagedMeetingList.postValue(pageBeanResponseBean.getData().getData());
    }
}
