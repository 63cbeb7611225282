/*
 * Handles the response to CourseViewModel.createOrder by publishing the created order on order. On
 * error it runs the inherited handling, toasts the message and publishes null.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;

import com.blankj.utilcode.util.ToastUtils;

public class OrderCreateObserver extends BaseViewModel.SimpleObserver<ResponseBean<OrderBean>> {
    private final CourseViewModel viewModel;

    public OrderCreateObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<OrderBean> bean) {
        viewModel.order.postValue(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        ToastUtils.showShort(msg);
        // The order field is shared with submitOrder, so this null also replaces any order that
        // request posted.
        viewModel.order.postValue(null);
    }
}
