/*
 * Posts the address-book list from HomeViewModel.loadAddressList into addressList; errors are left
 * to the inherited SimpleObserver handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.AddressInfoBean;

import java.util.List;

/**
 * 地址簿列表
 */
public class AddressListObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<AddressInfoBean>>> {

    private final HomeViewModel viewModel;

    public AddressListObserver(HomeViewModel model) {
        // SimpleObserver is an inner class of BaseViewModel, so model.super() makes this
        // HomeViewModel its enclosing instance.
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<AddressInfoBean>> response) {
        viewModel.addressList.postValue(response.getData());
    }

}
