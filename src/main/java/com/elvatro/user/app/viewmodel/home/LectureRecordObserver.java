/*
 * Turns the progress report from HomeViewModel.reportLectureRecord into a boolean: lectureRecordOk
 * becomes true on success, whatever the reply body, and false after a failed report.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 讲座学习记录
 */
public class LectureRecordObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final HomeViewModel viewModel;

    public LectureRecordObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        // The response string is ignored; only success matters.
        viewModel.lectureRecordOk.postValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Passes msg to ToastUtils.showShort after the base handling, then reports false.
        ToastUtils.showShort(msg);
        viewModel.lectureRecordOk.postValue(false);
    }
}
