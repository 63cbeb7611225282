/*
 * Posts the follow detail returned to HomeViewModel.loadTeacherSubscribe into subscribeInfo; there
 * is no onError override, so failures post nothing.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.SubscribeBean;

/**
 * 获取关注详情
 */
public class TeacherSubscribeInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<SubscribeBean>>{
    private final HomeViewModel viewModel;

    public TeacherSubscribeInfoObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<SubscribeBean> response) {
        viewModel.subscribeInfo.postValue(response.getData());
    }
}
