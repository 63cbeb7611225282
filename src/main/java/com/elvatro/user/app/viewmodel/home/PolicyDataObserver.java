/*
 * Posts the policy data bean fetched by HomeViewModel.loadPolicyData into policyData; there is no
 * onError override, so a failure posts nothing.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.PolicyDataBean;

/**
 * 获取政策数据
 */
public class PolicyDataObserver extends BaseViewModel.SimpleObserver<ResponseBean<PolicyDataBean>> {

    private final HomeViewModel viewModel;

    public PolicyDataObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PolicyDataBean> responseBean) {
        viewModel.policyData.postValue(responseBean.getData());
    }
}
