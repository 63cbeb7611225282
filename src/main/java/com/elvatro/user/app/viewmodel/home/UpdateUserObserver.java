/*
 * Posts the server's message text, not the data, from the reply of HomeViewModel.updateUserInfo
 * into messageText; failures get only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 修改用户信息
 */
public class UpdateUserObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public UpdateUserObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> responseBean) {
        viewModel.messageText.postValue(responseBean.getMessage());
    }

}
