/*
 * Handles the like reply of HomeViewModel.submitLike. Success posts the string data into
 * likeResult; failure runs the base handler, toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 提交提问点赞
 */
public class SubmitLikeObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public SubmitLikeObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        // postValue may run off the main thread; delivery to observers is on the main thread.
        viewModel.likeResult.postValue(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.likeResult.postValue(null);
    }
}
