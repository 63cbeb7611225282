/*
 * Reports the outcome of the checkCollected request on collectResult: true on success, false on a
 * coded error.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class CheckCollectedObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    private final RecruitViewModel viewModel;

    public CheckCollectedObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        viewModel.collectResult.postValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        // Base error handling runs before false is posted, the same order used for applyResult.
        super.onError(code, msg);
        viewModel.collectResult.postValue(false);
    }
}
