/*
 * Posts the business-field list from HomeViewModel.loadBusList into busList; a failure posts null
 * after the base error handling, with no toast.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.BusBean;

import java.util.List;

/**
 * 商业领域列表
 */
public class BusListObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<BusBean>>> {


    private final HomeViewModel viewModel;

    public BusListObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<BusBean>> responseList) {
        viewModel.busList.postValue(responseList.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // Null lets list observers tell a failed load from an empty list.
        viewModel.busList.postValue(null);
    }
}
