/*
 * Unwraps the agreement-text response and posts only its data to detailAgreementLiveData, which
 * ProtocolActivity observes. Errors get only the base SimpleObserver handling.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.TextAgreementBean;

/**
 * 协议文本
 */
public class DetailAgreementObserver extends BaseViewModel.SimpleObserver<ResponseBean<TextAgreementBean>> {
    private final LoginViewModel viewModel;

    public DetailAgreementObserver(LoginViewModel viewModel) {
        // Binds the inner SimpleObserver to this view model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<TextAgreementBean> bean) {
        viewModel.detailAgreementLiveData.postValue(bean.getData());
    }
}
