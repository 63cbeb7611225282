/*
 * Unwraps the paged order response and posts only its row list into MyOrderViewModel.orderList; on
 * failure it toasts the error and posts null.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetOrderListBean;

import com.blankj.utilcode.util.ToastUtils;

public class OrderListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<GetOrderListBean>>> {
    private final MyOrderViewModel viewModel;

    public OrderListObserver(MyOrderViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<GetOrderListBean>> bean) {
        // Each response replaces orderList's value; pages are not appended here.
        viewModel.orderList.postValue(bean.getData().getData());
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        super.onError(statusCode, errorMsg);
        ToastUtils.showShort(errorMsg);
        // Null, not an empty list, marks a failed load.
        viewModel.orderList.postValue(null);
    }
}
