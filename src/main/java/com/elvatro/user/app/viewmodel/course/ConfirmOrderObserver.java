/*
 * Delivers the confirmation data fetched by CourseViewModel.loadConfirmOrder to the confirmOrder
 * LiveData. An error is passed to the inherited handler, toasted, and then turned into a null
 * value.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseConfirmOrderBean;

import com.blankj.utilcode.util.ToastUtils;

public class ConfirmOrderObserver extends BaseViewModel.SimpleObserver<ResponseBean<CourseConfirmOrderBean>> {
    private final CourseViewModel viewModel;

    public ConfirmOrderObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<CourseConfirmOrderBean> bean) {
        viewModel.confirmOrder.postValue(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        ToastUtils.showShort(msg);
        // Clears confirmOrder so a screen waiting on confirmation sees the failure rather than
        // stale data.
        viewModel.confirmOrder.postValue(null);
    }
}
