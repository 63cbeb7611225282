/*
 * Turns an order cancellation response into a Boolean on MyOrderViewModel.cancelResult: true on
 * any success whatever the response body holds, and false after toasting the error message.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

public class CancelResultObserver extends BaseViewModel.SimpleObserver<ResponseBean> {
    private final MyOrderViewModel viewModel;

    public CancelResultObserver(MyOrderViewModel viewModel) {
        // MyOrderViewModel is a BaseViewModel through MemberViewModel, so it can enclose this
        // inner observer.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        viewModel.cancelResult.postValue(true);
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        super.onError(statusCode, errorMsg);
        ToastUtils.showShort(errorMsg);
        viewModel.cancelResult.postValue(false);
    }
}
