/*
 * Posts the whole response from submitRecruit to result, the same LiveData that ResultObserver
 * uses.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class SubmitObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    private final RecruitViewModel viewModel;

    public SubmitObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        // Because postValue keeps only the latest pending value, two quick responses may reach
        // observers as one.
        viewModel.result.postValue(bean);
    }
}
