/*
 * Handles the view-count update sent by HomeViewModel.likeExtend. Success posts the string data
 * into collectResult; failure toasts the message and posts null to the same LiveData.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 浏览量记录
 */
public class ExtendResultObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public ExtendResultObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        // In the code shown, collectResult is written only by this observer.
        viewModel.collectResult.postValue(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.collectResult.postValue(null);
    }
}
