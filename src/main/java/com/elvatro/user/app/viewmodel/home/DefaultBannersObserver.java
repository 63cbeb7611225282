/*
 * Handles the default carousel reply from HomeViewModel.loadDefaultBanners. Success posts the list
 * into bannerList; failure toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BannerBean;

import com.blankj.utilcode.util.ToastUtils;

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
        // Shares bannerList with BannerListObserver; a later reply from either one replaces this
        // value for observers.
        viewModel.bannerList.postValue(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.bannerList.postValue(null);
    }
}
