package com.elvatro.user.app.viewmodel.member;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;

import e.e.a.a.n;

/**
 * Posts only the order id from the created order; on failure it posts null after showing the
 * message.
 */
public class CreateOrderObserver extends BaseViewModel.SimpleObserver<ResponseBean<OrderBean>> {
    private final MemberViewModel viewModel;

    public CreateOrderObserver(MemberViewModel viewModel) {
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
        // Null marks a failed order so the screen can stop waiting.
        viewModel.orderId.k(null);
    }
}
