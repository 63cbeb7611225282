package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BannerBean;

import e.e.a.a.n;

import java.util.List;

/**
 * 默认轮播图
 */
public class DefaultBannersObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<BannerBean>>> {

    private final HomeViewModel viewModel;

    public DefaultBannersObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<BannerBean>> response) {
        // Writes the same bannerList as BannerListObserver.
        viewModel.bannerList.k(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        n.n(msg);
        // Null clears the banners when the default-banner request fails.
        viewModel.bannerList.k(null);
    }
}
