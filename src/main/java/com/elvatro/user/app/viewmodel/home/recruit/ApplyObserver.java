/*
 * Maps a deliver response onto applyResult: true on success, false on a coded error.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class ApplyObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final RecruitViewModel viewModel;

    public ApplyObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> bean) {
        viewModel.applyResult.postValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        // The base handler runs first, keeping its coded-error handling; only then is false
        // posted.
        super.onError(code, msg);
        viewModel.applyResult.postValue(false);
    }
}
