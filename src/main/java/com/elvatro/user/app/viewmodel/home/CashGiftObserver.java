/*
 * Posts the PageBean of points gifts requested by HomeViewModel.loadCashGifts into cashGiftPage
 * unchanged; with no onError override, a failure posts nothing here.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CashGiftBean;

/**
 * 积分礼品
 */
public class CashGiftObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CashGiftBean>>> {

    private final HomeViewModel viewModel;

    public CashGiftObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CashGiftBean>> responseBean) {
        // The page wrapper is kept, unlike the observers that unwrap to the item list.
        viewModel.cashGiftPage.postValue(responseBean.getData());
    }
}
