/*
 * Posts the district list requested by HomeViewModel.loadCitiesByParent into cityListByParent, or
 * null when the request fails.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CityInfoBean;

import java.util.List;

/**
 * 获取区域城市列表
 */
public class CityByParentObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<CityInfoBean>>> {

    private final HomeViewModel viewModel;

    public CityByParentObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<CityInfoBean>> r) {
        viewModel.cityListByParent.postValue(r.getData());
    }

    @Override
    public void onError(int code, String message) {
        // super.onError is not called, so the base error handling is skipped and only null is
        // posted.
        viewModel.cityListByParent.postValue(null);
    }

}
