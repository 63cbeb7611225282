package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CreateOrderBean;

/**
 * Posts the full created-order data, not only the id; errors post nothing.
 */
public class CreateOrderResultObserver extends BaseViewModel.SimpleObserver<ResponseBean<CreateOrderBean>> {
    private final MineViewModel viewModel;

    public CreateOrderResultObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<CreateOrderBean> bean) {
        viewModel.createOrderResult.postValue(bean.getData());
    }
}
