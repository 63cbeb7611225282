/*
 * Posts the user's course detail requested by HomeViewModel.loadMyCourseDetails into
 * myCourseDetails, or null once the base error handling has run; no toast is shown on failure.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MyCourseDetailsBean;

/**
 * 获取我的某课程详情
 */
public class MyCourseDetailsObserver extends BaseViewModel.SimpleObserver<ResponseBean<MyCourseDetailsBean>> {

    private final HomeViewModel viewModel;

    public MyCourseDetailsObserver(HomeViewModel model) {
        // model.super() binds the observer to this view model as its enclosing BaseViewModel
        // instance.
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<MyCourseDetailsBean> responseBean) {
        viewModel.myCourseDetails.postValue(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        viewModel.myCourseDetails.postValue(null);
    }
}
