/*
 * Handles the praise reply of HomeViewModel.submitPraise by posting the fixed string success into
 * praiseResult on success, and null after a toast on error.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 提交点赞
 */
public class SubmitPraiseObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public SubmitPraiseObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        // The reply body is ignored; observers only see the constant.
        viewModel.praiseResult.postValue("success");
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.praiseResult.postValue(null);
    }
}
