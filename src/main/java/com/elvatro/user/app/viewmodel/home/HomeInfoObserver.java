/*
 * Posts the consultation detail requested by HomeViewModel.loadHomeInfo into homeInfo; with no
 * onError override, a failed request leaves the previous homeInfo value unchanged.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.HomeInfoDetailBean;

/**
 * 咨询详情
 */
public class HomeInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<HomeInfoDetailBean>> {
    private final HomeViewModel viewModel;

    public HomeInfoObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<HomeInfoDetailBean> response) {
        viewModel.homeInfo.postValue(response.getData());
    }

}
