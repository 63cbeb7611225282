/*
 * Handles the reply of HomeViewModel.loadCourseStatus, which calls isSignedUp. Success posts the
 * string data into courseResult; failure toasts the message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 获取课程状态
 */
public class CourseStatusObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public CourseStatusObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        viewModel.courseResult.postValue(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        // Base handling runs before the toast and the null post.
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.courseResult.postValue(null);
    }
}
