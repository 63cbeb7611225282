package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;

/**
 * Posts the full created-order data, not only the id; errors post nothing.
 */
public class CreateOrderResultObserver extends BaseViewModel.SimpleObserver<ResponseBean<OrderBean>> {
    private final MineViewModel viewModel;

    public CreateOrderResultObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<OrderBean> bean) {
        viewModel.createOrderResult.k(bean.getData());
    }
}
