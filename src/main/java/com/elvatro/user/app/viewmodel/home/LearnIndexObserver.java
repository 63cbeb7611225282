/*
 * Handles the learning home reply from HomeViewModel.loadLearnIndex. Success posts the bean into
 * learnIndex; failure toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnIndexBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 学习主页
 */
public class LearnIndexObserver extends BaseViewModel.SimpleObserver<ResponseBean<LearnIndexBean>> {

    private final HomeViewModel viewModel;

    public LearnIndexObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<LearnIndexBean> responseList) {
        viewModel.learnIndex.postValue(responseList.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
        // Posting null notifies learnIndex observers of the failure, which leaving the field
        // untouched would not.
        viewModel.learnIndex.postValue(null);
    }
}
