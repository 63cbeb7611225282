/*
 * Handles the lecture order reply from HomeViewModel.loadLectureCreate, which calls
 * createLectureOrder. Success posts the LectureCreateBean into lectureCreate; failure toasts the
 * message and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LectureCreateBean;

import com.blankj.utilcode.util.ToastUtils;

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
        viewModel.lectureCreate.postValue(response.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        // Null notifies lectureCreate observers that the order info could not be loaded.
        viewModel.lectureCreate.postValue(null);
    }
}
