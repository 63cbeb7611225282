/*
 * Handles the reply of HomeViewModel.loadExtendDetail, which calls isHavePendingOrder, by posting
 * its string data into interactResult. Failure toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 获取扩展信息
 */
public class ExtendDetailObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final HomeViewModel viewModel;

    public ExtendDetailObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> responseBean) {
        viewModel.interactResult.postValue(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
        // Null lets interactResult observers tell a failure from a real string result.
        viewModel.interactResult.postValue(null);
    }
}
