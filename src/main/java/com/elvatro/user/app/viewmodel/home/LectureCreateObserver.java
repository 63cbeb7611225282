package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LectureCreateBean;

import e.e.a.a.n;

/**
 * 讲座创建
 */
public class LectureCreateObserver extends BaseViewModel.SimpleObserver<ResponseBean<LectureCreateBean>> {
    private final HomeViewModel viewModel;

    public LectureCreateObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<LectureCreateBean> response) {
        // The reply from the lecture order request.
        viewModel.lectureCreate.k(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        n.n(msg);
        // Null tells observers that creating the order failed.
        viewModel.lectureCreate.k(null);
    }
}
