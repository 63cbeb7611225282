/*
 * Posts the province list from HomeViewModel.loadProvinces into provinceList, or null after the
 * base error handling when the request fails; no toast is shown.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ProvinceChooseBean;

import java.util.List;

/**
 * 省级城市
 */
public class ProvinceListObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<ProvinceChooseBean>>> {

    private final HomeViewModel viewModel;

    public ProvinceListObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<ProvinceChooseBean>> responseBean) {
        viewModel.provinceList.postValue(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // Null still notifies provinceList observers, which skipping the post would not.
        viewModel.provinceList.postValue(null);
    }

}
