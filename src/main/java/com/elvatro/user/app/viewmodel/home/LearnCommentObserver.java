/*
 * Posts the comment bean requested by HomeViewModel.loadLearnComments into learnComment. On
 * failure it runs the base handler, shows the message as a short toast and posts null.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.LearnCommentBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 学习评论
 */
public class LearnCommentObserver extends BaseViewModel.SimpleObserver<ResponseBean<LearnCommentBean>> {

    private final HomeViewModel viewModel;

    public LearnCommentObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<LearnCommentBean> responseList) {
        // postValue may run off the main thread; observers receive the value on the main thread.
        viewModel.learnComment.postValue(responseList.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
        viewModel.learnComment.postValue(null);
    }
}
