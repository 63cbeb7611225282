/*
 * Turns the result of HomeViewModel.submitConsult into a flag in followSuccess: true on success,
 * false on any Throwable error.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 提交咨询
 */
public class SubmitConsultObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    private final HomeViewModel viewModel;

    public SubmitConsultObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean response) {
        viewModel.followSuccess.postValue(true);
    }

    @Override
    public void onError(Throwable e) {
        // super.onError is not called, so the base handling is skipped.
        viewModel.followSuccess.postValue(false);
    }
}
