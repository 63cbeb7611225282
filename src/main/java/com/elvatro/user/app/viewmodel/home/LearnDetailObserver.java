/*
 * Posts the LearnInfoBean returned by the revokeLearn call in HomeViewModel.loadLearnDetail into
 * learnDetail; failures post nothing, so the previous value stays.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnInfoBean;

/**
 * 学习详情
 */
public class LearnDetailObserver extends BaseViewModel.SimpleObserver<ResponseBean<LearnInfoBean>> {
    private final HomeViewModel viewModel;

    public LearnDetailObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<LearnInfoBean> response) {
        viewModel.learnDetail.postValue(response.getData());
    }
}
