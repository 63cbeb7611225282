/*
 * Unwraps the third-party account check and posts only its ThirdIsRegisterBean to
 * thirdIsRegisterLiveData, so observers do not see the response code or message.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ThirdIsRegisterBean;

/**
 * 第三方账号是否已绑定手机号
 */
public class ThirdIsRegisterObserver extends BaseViewModel.SimpleObserver<ResponseBean<ThirdIsRegisterBean>> {
    private final LoginViewModel viewModel;

    public ThirdIsRegisterObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<ThirdIsRegisterBean> bean) {
        // A response whose data is null is posted as null.
        viewModel.thirdIsRegisterLiveData.postValue(bean.getData());
    }
}
