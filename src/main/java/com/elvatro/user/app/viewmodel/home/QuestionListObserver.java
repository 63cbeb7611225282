/*
 * Unwraps the hot Q&A page requested by HomeViewModel.loadQuestionList and posts only its item
 * list into qaList; errors get only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.QuestionAndAnswerBean;

/**
 * 热门问答列表
 */
public class QuestionListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<QuestionAndAnswerBean>>> {


    private final HomeViewModel viewModel;

    public QuestionListObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<QuestionAndAnswerBean>> r) {
        // The page wrapper is dropped: the outer getData is the PageBean and the inner getData its
        // items.
        viewModel.qaList.postValue(r.getData().getData());
    }
}
