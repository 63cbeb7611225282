/*
 * Reports the outcome of a cancel-deliver call as a Boolean on deliverResult, true on success and
 * false on a throwable error.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class CancelDeliverObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    private final RecruitViewModel viewModel;

    public CancelDeliverObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        viewModel.deliverResult.postValue(true);
    }

    @Override
    public void onError(Throwable e) {
        // There is no super call, so base handling for thrown errors is skipped and false is
        // posted instead.
        viewModel.deliverResult.postValue(false);
    }
}
