package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

import e.e.a.a.n;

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
        // The reply body is ignored. Only success or failure is reported.
        viewModel.commentSuccess.k(true);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        n.n(msg);
        // false, not null, reports a failed post.
        viewModel.commentSuccess.k(false);
    }
}
