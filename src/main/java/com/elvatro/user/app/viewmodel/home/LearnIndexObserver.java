package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnIndexBean;

import e.e.a.a.n;

/**
 * 学习主页
 */
public class LearnIndexObserver extends BaseViewModel.SimpleObserver<ResponseBean<LearnIndexBean>> {

    private final HomeViewModel viewModel;

    public LearnIndexObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<LearnIndexBean> responseList) {
        viewModel.learnIndex.k(responseList.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        n.n(message);
        // Null clears the learning home data after a failure.
        viewModel.learnIndex.k(null);
    }
}
