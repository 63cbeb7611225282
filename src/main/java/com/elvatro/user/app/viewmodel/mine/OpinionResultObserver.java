/*
 * Posts the raw submit-opinion response into MineViewModel.opinionResult on success; this class
 * posts nothing on failure and leaves it to the inherited onError.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class OpinionResultObserver extends BaseViewModel.SimpleObserver<ResponseBean> {
    private final MineViewModel viewModel;
    public OpinionResultObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        viewModel.opinionResult.postValue(bean);
    }
}
