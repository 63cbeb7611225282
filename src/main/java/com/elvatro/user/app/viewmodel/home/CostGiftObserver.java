/*
 * Posts the PageBean of paid gifts from HomeViewModel.loadCostGifts into costGiftPage without
 * unwrapping it; with no onError override, a failed request leaves costGiftPage unchanged.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CostGiftBean;

/**
 * 消费礼品
 */
public class CostGiftObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CostGiftBean>>> {

    private final HomeViewModel viewModel;

    public CostGiftObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CostGiftBean>> responseBean) {
        viewModel.costGiftPage.postValue(responseBean.getData());
    }
}
