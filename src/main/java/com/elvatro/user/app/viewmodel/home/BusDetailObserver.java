/*
 * Receives the business home info requested by HomeViewModel.loadBusDetail and posts it into
 * busDetail; on error it posts null after the base handling, with no toast.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BusDetailBean;

/**
 * 商业首页信息
 */
public class BusDetailObserver extends BaseViewModel.SimpleObserver<ResponseBean<BusDetailBean>> {

    private final HomeViewModel viewModel;

    public BusDetailObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<BusDetailBean> responseBean) {
        // postValue may be called off the main thread; delivery to observers happens on the main
        // thread.
        viewModel.busDetail.postValue(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        viewModel.busDetail.postValue(null);
    }
}
