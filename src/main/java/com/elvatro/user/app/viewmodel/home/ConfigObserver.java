/*
 * Posts the configuration bean requested by HomeViewModel.loadConfig into configInfo. On failure
 * it runs the base error handling, toasts the server message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetConfigInfoBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 获取配置信息
 */
public class ConfigObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetConfigInfoBean>> {

    private final HomeViewModel viewModel;

    public ConfigObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<GetConfigInfoBean> responseBean) {
        viewModel.configInfo.postValue(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
        // Null tells configInfo observers the fetch failed, which they can tell apart from any
        // earlier good value.
        viewModel.configInfo.postValue(null);
    }
}
