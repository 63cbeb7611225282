/*
 * Reduces the reply of HomeViewModel.postComment to a flag. commentSuccess becomes true on
 * success, ignoring the reply string, and false after the base handler and a toast on error.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 发布评论
 */
public class PostCommentObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    private final HomeViewModel viewModel;

    public PostCommentObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<String> response) {
        viewModel.commentSuccess.postValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.showShort(msg);
        viewModel.commentSuccess.postValue(false);
    }
}
