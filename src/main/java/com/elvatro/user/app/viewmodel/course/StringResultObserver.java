package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import e.e.a.a.n;

/**
 * Result of loadExtendToken; null on error, after msg is shown.
 */
public class StringResultObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final CourseViewModel viewModel;

    public StringResultObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> bean) {
        viewModel.stringResult.k(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        n.n(msg);
        viewModel.stringResult.k(null);
    }
}
