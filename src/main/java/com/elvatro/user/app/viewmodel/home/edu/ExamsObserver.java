/*
 * Receives the question list from EduViewModel.loadExams and posts it to exams, where the exam
 * screen reads the list as delivered.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ExamBean;

import java.util.List;

public class ExamsObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<ExamBean>>> {

    public final EduViewModel viewModel;

    public ExamsObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<ExamBean>> result) {
        // The list is posted as returned, with no sorting or filtering here.
        viewModel.exams.postValue(result.getData());
    }

}
