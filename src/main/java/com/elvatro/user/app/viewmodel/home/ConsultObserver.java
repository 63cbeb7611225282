/*
 * Receives the reply to HomeViewModel.saveAddress, which adds or edits an address, and posts its
 * string data into consultResult; errors get only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 添加/修改地址
 */
public class ConsultObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public ConsultObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        viewModel.consultResult.postValue(response.getData());

    }
}
