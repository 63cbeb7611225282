/*
 * Handles the progress report of HomeViewModel.reportVideoProgress by posting the response status
 * into statusCode and ignoring the data. On error it toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 课程进度
 */
public class VideoProgressObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final HomeViewModel viewModel;

    public VideoProgressObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        viewModel.statusCode.postValue(response.getStatus());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        // Null lets observers tell a failed report from any status value.
        viewModel.statusCode.postValue(null);
    }
}
