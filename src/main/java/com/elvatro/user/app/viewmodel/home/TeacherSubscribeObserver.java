/*
 * Reduces the reply of HomeViewModel.checkTeacherSubscribe to a flag. teacherSubscribeResult
 * becomes true on success, ignoring the reply string, and false after the base handler and a toast
 * on error.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 检查教师关注信息
 */
public class TeacherSubscribeObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final HomeViewModel viewModel;

    public TeacherSubscribeObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        viewModel.teacherSubscribeResult.postValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.teacherSubscribeResult.postValue(false);
    }
}
