/*
 * Posts one order from an order-detail response into MyOrderViewModel.orderDetail; on failure it
 * toasts the error and posts null, so an observer sees null rather than the order shown before.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetOrderListBean;

import com.blankj.utilcode.util.ToastUtils;

public class OrderDetailObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetOrderListBean>> {
    private final MyOrderViewModel viewModel;

    public OrderDetailObserver(MyOrderViewModel viewModel) {
        // The view model doubles as the enclosing instance of the inner SimpleObserver.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<GetOrderListBean> bean) {
        viewModel.orderDetail.postValue(bean.getData());
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        super.onError(statusCode, errorMsg);
        ToastUtils.showShort(errorMsg);
        viewModel.orderDetail.postValue(null);
    }
}
