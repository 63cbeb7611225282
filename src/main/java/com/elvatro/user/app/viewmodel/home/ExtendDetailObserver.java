package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import e.e.a.a.n;

/**
 * 获取扩展信息
 */
public class ExtendDetailObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final HomeViewModel viewModel;

    public ExtendDetailObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> responseBean) {
        // The pending-order reply text is published to interactResult.
        viewModel.interactResult.k(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        n.n(message);
        // Null marks a failed check.
        viewModel.interactResult.k(null);
    }
}
