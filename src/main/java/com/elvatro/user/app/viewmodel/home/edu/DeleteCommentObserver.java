/*
 * Posts the full reply to EduViewModel.deleteComment, which is sent through the likeRelation
 * endpoint, to commentDeleteResult without inspecting it.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class DeleteCommentObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    public final EduViewModel viewModel;

    public DeleteCommentObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean result) {
        viewModel.commentDeleteResult.postValue(result);
    }
}
