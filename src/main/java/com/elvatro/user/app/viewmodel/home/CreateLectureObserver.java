/*
 * Receives the reply to HomeViewModel.createLecture, which calls addLearn, and posts the string
 * data into resultText; failures use only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

/**
 * 创建讲座
 */
public class CreateLectureObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {
    private final HomeViewModel viewModel;

    public CreateLectureObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        viewModel.resultText.postValue(response.getData());
    }
}
