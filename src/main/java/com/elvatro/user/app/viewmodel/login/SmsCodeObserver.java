/*
 * Posts the send-code response as it is to smsCodeLiveData once the request succeeds; with no
 * onError override, a failed send posts nothing from this class.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CodeBean;

/**
 * 验证码已发送
 */
public class SmsCodeObserver extends BaseViewModel.SimpleObserver<ResponseBean<CodeBean>> {
    private final LoginViewModel viewModel;

    public SmsCodeObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<CodeBean> bean) {
        viewModel.smsCodeLiveData.postValue(bean);
    }
}
