/*
 * On success, takes the paged room response subscribed by StudyViewModel.loadRooms and posts its
 * PageBean payload to the view model's rooms LiveData for observers.
 */
package com.elvatro.user.app.viewmodel.study;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RoomInfoBean;

public class RoomListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<RoomInfoBean>>> {
    public final StudyViewModel viewModel;

    public RoomListObserver(StudyViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<RoomInfoBean>> rommListBeanResponseBean) {
        viewModel.rooms.postValue(rommListBeanResponseBean.getData());
    }
}
