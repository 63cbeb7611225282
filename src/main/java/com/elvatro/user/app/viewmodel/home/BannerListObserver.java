/*
 * Handles the carousel reply from HomeViewModel.loadBanners. Success posts the list into
 * bannerList; failure toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BannerBean;

import com.blankj.utilcode.util.ToastUtils;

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
        // bannerList is also written by DefaultBannersObserver, so whichever reply arrives last is
        // what observers see.
        viewModel.bannerList.postValue(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.bannerList.postValue(null);
    }
}
