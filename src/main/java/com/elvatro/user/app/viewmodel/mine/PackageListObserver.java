/*
 * Posts the whole package page from MineViewModel.loadPackages into packageList, paging wrapper
 * included; only success is handled here, so failures run the inherited onError and post nothing.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.PackageBean;

public class PackageListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<PackageBean>>> {
    private final MineViewModel viewModel;

    public PackageListObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<PackageBean>> bean) {
        viewModel.packageList.postValue(bean.getData());
    }
}
