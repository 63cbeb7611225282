package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BannerBean;

import e.e.a.a.n;

import java.util.List;

/**
 * 轮播图
 */
public class BannerListObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<BannerBean>>> {

    private final HomeViewModel viewModel;

    public BannerListObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<BannerBean>> response) {
        // Shares bannerList with DefaultBannersObserver, so the last reply to arrive wins.
        viewModel.bannerList.k(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        n.n(msg);
        // Null clears the banners after a failure.
        viewModel.bannerList.k(null);
    }
}
