package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.AddOrderInfoBean;

/**
 * Publishes the created order data. Observers get only the payload, without the response wrapper.
 */
public class CreateOrderObserver extends BaseViewModel.SimpleObserver<ResponseBean<AddOrderInfoBean>> {

    public final EduViewModel viewModel;

    public CreateOrderObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<AddOrderInfoBean> result) {
        viewModel.orderInfo.postValue(result.getData());
    }

}
