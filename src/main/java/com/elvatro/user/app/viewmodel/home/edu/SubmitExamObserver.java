/*
 * Posts the ExamResultBean returned after EduViewModel.submitExam sends the user's answers to
 * examResult for the screen to show.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ExamResultBean;

public class SubmitExamObserver extends BaseViewModel.SimpleObserver<ResponseBean<ExamResultBean>> {

    public final EduViewModel viewModel;

    public SubmitExamObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<ExamResultBean> result) {
        // Only the payload is forwarded; a failure posts nothing here.
        viewModel.examResult.postValue(result.getData());
    }

}
