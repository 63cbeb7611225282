/*
 * Posts the policy list that HomeViewModel.loadPolicyList fetches for the given interface and
 * industry types into policyList; failures leave the previous list in place.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.PolicyListBean;

import java.util.List;

/**
 * 获取政策列表
 */
public class PolicyListObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<PolicyListBean>>> {

    private final HomeViewModel viewModel;

    public PolicyListObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<List<PolicyListBean>> responseBean) {
        viewModel.policyList.postValue(responseBean.getData());
    }
}
