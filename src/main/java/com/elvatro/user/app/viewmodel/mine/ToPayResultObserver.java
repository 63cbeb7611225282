/*
 * Posts the unwrapped ToPayBean from a payment submission into MineViewModel.toPayResult; failures
 * are not handled here, so the inherited onError runs and nothing is posted.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ToPayBean;

public class ToPayResultObserver extends BaseViewModel.SimpleObserver<ResponseBean<ToPayBean>> {
    private final MineViewModel viewModel;

    public ToPayResultObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<ToPayBean> bean) {
        viewModel.toPayResult.postValue(bean.getData());
    }
}
