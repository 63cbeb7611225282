/*
 * Posts the business follow info requested by HomeViewModel.loadSubscribeHomeBus into
 * subscribeHomeBus; without an error override, a failure leaves the previous value for observers.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.SubscribeHomebusBean;

/**
 * 商业关注列表
 */
public class SubscribeHomeBusObserver extends BaseViewModel.SimpleObserver<ResponseBean<SubscribeHomebusBean>> {

    private final HomeViewModel viewModel;

    public SubscribeHomeBusObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<SubscribeHomebusBean> responseBean) {
        viewModel.subscribeHomeBus.postValue(responseBean.getData());
    }
}
