/*
 * Unwraps the options response and posts only its data to optionsLiveData, so observers get the
 * bean without the status fields.
 */
package com.elvatro.user.app.viewmodel.login;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetOptionsBean;

/**
 * 配置（客服电话等）
 */
public class OptionsObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetOptionsBean>> {
    private final LoginViewModel viewModel;

    public OptionsObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<GetOptionsBean> bean) {
        // postValue hands the value to the main thread, so this works from any callback thread.
        viewModel.optionsLiveData.postValue(bean.getData());
    }
}
