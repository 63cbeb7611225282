/*
 * Forwards the password-reset response, whole, to resetPasswordLiveData; this class handles no
 * error itself, so failures are left to the inherited SimpleObserver behaviour.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.UserInfoBean;

/**
 * 密码已重置
 */
public class ResetPasswordObserver extends BaseViewModel.SimpleObserver<ResponseBean<UserInfoBean>> {
    private final LoginViewModel viewModel;

    public ResetPasswordObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<UserInfoBean> bean) {
        viewModel.resetPasswordLiveData.postValue(bean);
    }
}
