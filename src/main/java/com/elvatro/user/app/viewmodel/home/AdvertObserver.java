package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BannerBean;

import e.e.a.a.n;

/**
 * 首页广告
 */
public class AdvertObserver extends BaseViewModel.SimpleObserver<ResponseBean<BannerBean>> {

    private final HomeViewModel viewModel;

    public AdvertObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<BannerBean> response) {
        // The reply data is passed to advert as received.
        viewModel.advert.k(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        n.n(msg);
        // Null lets observers hide the advert after a failure.
        viewModel.advert.k(null);
    }
}
