/*
 * Forwards the whole response envelope from EduViewModel.addComment to addCommentResult, so
 * observers can read its status as well as its data.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class AddCommentObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    public final EduViewModel viewModel;

    public AddCommentObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean result) {
        viewModel.addCommentResult.postValue(result);
    }
}
