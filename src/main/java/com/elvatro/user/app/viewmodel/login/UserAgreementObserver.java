/*
 * Takes the agreement-text response and posts just its TextAgreementBean to userAgreementLiveData
 * on success; failures are left to the inherited onError.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.TextAgreementBean;

/**
 * 会员中心文本
 */
public class UserAgreementObserver extends BaseViewModel.SimpleObserver<ResponseBean<TextAgreementBean>> {
    private final LoginViewModel viewModel;

    public UserAgreementObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<TextAgreementBean> bean) {
        // Observers receive null if the response carried no data.
        viewModel.userAgreementLiveData.postValue(bean.getData());
    }
}
