/*
 * Posts the string data of the gift-exchange reply from HomeViewModel.exchangeGift into
 * exchangeResult; a failed exchange gets only the inherited error handling and posts nothing.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 兑换礼品
 */
public class ExchangeGiftObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public ExchangeGiftObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> responseBean) {
        viewModel.exchangeResult.postValue(responseBean.getData());
    }
}
