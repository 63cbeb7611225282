/*
 * Forwards the string payload of the study-progress report sent by
 * EduViewModel.reportStudyProgress to studyReportResult.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class ReportProgressObserver extends BaseViewModel.SimpleObserver<ResponseBean<String>> {

    public final EduViewModel viewModel;

    public ReportProgressObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<String> result) {
        // Only the data string is posted; the envelope status is not passed on.
        viewModel.studyReportResult.postValue(result.getData());
    }

}
