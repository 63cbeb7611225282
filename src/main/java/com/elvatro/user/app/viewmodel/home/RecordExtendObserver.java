/*
 * Reports the outcome of HomeViewModel.recordExtend as a boolean in extendResult. It uses the raw
 * ResponseBean type and overrides the Throwable form of onError rather than the code-and-message
 * form.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 扩展记录
 */
public class RecordExtendObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    private final HomeViewModel viewModel;

    public RecordExtendObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean response) {
        viewModel.extendResult.postValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.extendResult.postValue(false);
    }
}
