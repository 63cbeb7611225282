/*
 * Posts the sign-in record for the year requested by HomeViewModel.loadMySigninByYear into
 * mySignin; failures fall to the inherited handler and post nothing.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MySigninBean;

/**
 * 获取我的签到信息
 */
public class MySigninObserver extends BaseViewModel.SimpleObserver<ResponseBean<MySigninBean>> {

    private final HomeViewModel viewModel;

    public MySigninObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<MySigninBean> responseBean) {
        viewModel.mySignin.postValue(responseBean.getData());
    }
}
