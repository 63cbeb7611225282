/*
 * Posts the raw refund-request response into MineViewModel.reasonResult on success; this class
 * leaves failures to the inherited onError.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class ReasonResultObserver extends BaseViewModel.SimpleObserver<ResponseBean> {
    private final MineViewModel viewModel;
    public ReasonResultObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        viewModel.reasonResult.postValue(bean);
    }
}
