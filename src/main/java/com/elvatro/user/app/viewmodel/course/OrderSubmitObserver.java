/*
 * Handles the response to CourseViewModel.submitOrder by publishing the order on the shared order
 * LiveData. A failure is toasted after the inherited handling and turned into null.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;

import com.blankj.utilcode.util.ToastUtils;

public class OrderSubmitObserver extends BaseViewModel.SimpleObserver<ResponseBean<OrderBean>> {
    private final CourseViewModel viewModel;

    public OrderSubmitObserver(CourseViewModel viewModel) {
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
        // Because createOrder writes the same field, a null here also clears an order posted by
        // that request.
        viewModel.order.postValue(null);
    }
}
