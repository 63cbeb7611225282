/*
 * Posts the city list requested by HomeViewModel.loadCitiesByLevel into cityListByLevel; failures
 * get only the inherited SimpleObserver handling, and the last value stays in place.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CityInfoBean;

import java.util.List;

/**
 * 获取一级城市列表
 */
public class CityByLevelObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<CityInfoBean>>> {

    private final HomeViewModel viewModel;

    public CityByLevelObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<CityInfoBean>> r) {
        viewModel.cityListByLevel.postValue(r.getData());
    }

}
