/*
 * Posts the whole login response, not just its data, to loginLiveData. Password login, third-party
 * login and third-party binding all use it, so one observer sees all three. Errors get only the
 * base handling.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.UserInfoBean;

/**
 * 登录结果：成功时带账号信息和 token；出错只提示
 */
public class LoginObserver extends BaseViewModel.SimpleObserver<ResponseBean<UserInfoBean>> {
    private final LoginViewModel viewModel;

    public LoginObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<UserInfoBean> bean) {
        viewModel.loginLiveData.postValue(bean);
    }
}
