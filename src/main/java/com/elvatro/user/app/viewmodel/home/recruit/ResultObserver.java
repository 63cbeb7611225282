/*
 * Posts the whole response from loadRecruits to the untyped result LiveData, leaving observers to
 * read its fields.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class ResultObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    private final RecruitViewModel viewModel;

    public ResultObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        // SubmitObserver writes the same field, so submits and loads share one channel.
        viewModel.result.postValue(bean);
    }
}
