/*
 * Posts the string data of the sign-in click sent by HomeViewModel.loadSettings into
 * userTypeResult; errors use only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 签到
 */
public class SettingsObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final HomeViewModel viewModel;

    public SettingsObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        viewModel.userTypeResult.postValue(response.getData());

    }
}
