package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;

/**
 * Publishes the created order data. Observers get only the payload, without the response wrapper.
 */
public class CreateOrderObserver extends BaseViewModel.SimpleObserver<ResponseBean<OrderBean>> {

    public final EduViewModel viewModel;

    public CreateOrderObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<OrderBean> result) {
        viewModel.orderInfo.k(result.getData());
    }

}
