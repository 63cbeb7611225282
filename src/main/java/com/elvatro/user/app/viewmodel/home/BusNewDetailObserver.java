/*
 * Carries the business detail reply from HomeViewModel.loadNewDetail into busNewDetail, posting
 * the data on success and null on error once the base handler has run.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BusNewDetailBean;

/**
 * 商业详情
 */
public class BusNewDetailObserver extends BaseViewModel.SimpleObserver<ResponseBean<BusNewDetailBean>> {

    private final HomeViewModel viewModel;

    public BusNewDetailObserver(HomeViewModel model) {
        // Binds this observer to the view model as the enclosing instance that the inner
        // SimpleObserver class needs.
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<BusNewDetailBean> response) {
        viewModel.busNewDetail.postValue(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        viewModel.busNewDetail.postValue(null);
    }
}
