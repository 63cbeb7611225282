/*
 * Delivers one page of study comments from EduViewModel.loadComments to commentPage. Unlike the
 * other observers here, it also posts on failure.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.EduStudyCommetBean;

public class CommentsObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<EduStudyCommetBean>>> {

    public final EduViewModel viewModel;

    public CommentsObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<EduStudyCommetBean>> result) {
        viewModel.commentPage.postValue(result.getData());
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first; null is then posted, which observers must treat as a
        // failed load rather than an empty page.
        super.onError(e);
        viewModel.commentPage.postValue(null);
    }
}
