/*
 * Posts the user info fetched by HomeViewModel.loadUserInfo into userInfo. On failure it runs the
 * base handler and toasts the message but posts nothing, so userInfo keeps its last value.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.UserInfoBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 用户信息
 */
public class UserInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<UserInfoBean>> {

    private final HomeViewModel viewModel;

    public UserInfoObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<UserInfoBean> responseBean) {
        viewModel.userInfo.postValue(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
    }
}
