/*
 * Takes the reply to EduViewModel.submitPayment and posts its ToPayBean payload to payInfo, which
 * is separate from the toPayInfo field.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ToPayBean;

public class SubmitPaymentObserver extends BaseViewModel.SimpleObserver<ResponseBean<ToPayBean>> {

    public final EduViewModel viewModel;

    public SubmitPaymentObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<ToPayBean> result) {
        // Each successful payment submission overwrites payInfo.
        viewModel.payInfo.postValue(result.getData());
    }
}
