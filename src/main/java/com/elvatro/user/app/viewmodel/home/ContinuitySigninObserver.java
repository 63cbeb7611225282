/*
 * Posts the consecutive sign-in info requested by HomeViewModel.loadContinuitySignin into
 * continuitySignin. There is no error override, so a failure posts nothing and observers keep the
 * previous value.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ContinuitySigninBean;

/**
 * 获取连续签到信息
 */
public class ContinuitySigninObserver extends BaseViewModel.SimpleObserver<ResponseBean<ContinuitySigninBean>> {

    private final HomeViewModel viewModel;

    public ContinuitySigninObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<ContinuitySigninBean> responseBean) {
        viewModel.continuitySignin.postValue(responseBean.getData());
    }
}
