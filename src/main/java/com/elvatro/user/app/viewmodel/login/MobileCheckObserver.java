/*
 * Passes the phone-number check response, whole rather than unwrapped, to mobileCheckLiveData of
 * the given LoginViewModel.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 手机号是否已注册（data 为 true/false）
 */
public class MobileCheckObserver extends BaseViewModel.SimpleObserver<ResponseBean<Boolean>> {
    private final LoginViewModel viewModel;

    public MobileCheckObserver(LoginViewModel viewModel) {
        // SimpleObserver is an inner class, so the view model is passed in as its enclosing
        // instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<Boolean> bean) {
        viewModel.mobileCheckLiveData.postValue(bean);
    }
}
