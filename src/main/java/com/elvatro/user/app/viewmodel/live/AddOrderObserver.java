package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;

/**
 * Result of the createOrder call made by inviteUsers. The data payload is published to
 * addOrderInfo.
 */
public class AddOrderObserver extends BaseViewModel.SimpleObserver<ResponseBean<OrderBean>> {
    public final LiveViewModel viewModel;

    public AddOrderObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<OrderBean> addOrderInfoBeanResponseBean) {
        viewModel.addOrderInfo.k(addOrderInfoBeanResponseBean.getData());
    }
}
