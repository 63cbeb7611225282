/*
 * Subscribes to the mark-as-read call from HomeViewModel.removeItem. Success posts nothing and
 * errors get only the inherited handling, so callers see no result.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 设置通知已读
 */
public class RemoveItemObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public RemoveItemObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> responseBean) {

    }
}
