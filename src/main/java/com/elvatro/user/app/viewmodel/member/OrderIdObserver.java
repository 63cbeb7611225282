package com.elvatro.user.app.viewmodel.member;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;

import e.e.a.a.n;

/**
 * Same handling as CreateOrderObserver; used by the Params overload of createOrder.
 */
public class OrderIdObserver extends BaseViewModel.SimpleObserver<ResponseBean<OrderBean>> {
    private final MemberViewModel viewModel;

    public OrderIdObserver(MemberViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<OrderBean> bean) {
        viewModel.orderId.k(bean.getData().getOrder_id());
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        super.onError(statusCode, errorMsg);
        n.n(errorMsg);
        // Null marks failure, so observers must check for it before using the id.
        viewModel.orderId.k(null);
    }
}
