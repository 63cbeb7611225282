/*
 * Publishes the plain string returned by the pending-order check in
 * CourseViewModel.loadExtendToken on stringResult. On failure it toasts the server message and
 * publishes null.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

public class StringResultObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final CourseViewModel viewModel;

    public StringResultObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> bean) {
        viewModel.stringResult.postValue(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        ToastUtils.showShort(msg);
        // Null lets an observer treat the check as failed instead of reading the previous string.
        viewModel.stringResult.postValue(null);
    }
}
