/*
 * Posts the learning info requested by HomeViewModel.loadLearnInfo into learnInfo. There is no
 * onError override, so a failure posts nothing and learnInfo keeps its last value.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnInfoBean;

/**
 * 学习信息
 */
public class LearnInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<LearnInfoBean>> {
    private final HomeViewModel viewModel;

    public LearnInfoObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<LearnInfoBean> response) {
        viewModel.learnInfo.postValue(response.getData());
    }
}
