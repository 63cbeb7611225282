/*
 * Handles the paged business articles requested by HomeViewModel.loadBusPage and posts only the
 * item list, not the page wrapper, into busPageList. Failure toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BusBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 获取商业领域分页文章
 */
public class BusPageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<BusBean>>> {


    private final HomeViewModel viewModel;

    public BusPageObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<BusBean>> r) {
        // The outer getData gives the PageBean and the inner getData its items, so the page
        // wrapper is dropped here.
        viewModel.busPageList.postValue(r.getData().getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
        viewModel.busPageList.postValue(null);
    }
}
