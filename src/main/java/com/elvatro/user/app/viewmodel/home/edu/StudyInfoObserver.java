/*
 * Posts the EduStudyInfoBean returned for EduViewModel.loadStudyInfo, which is keyed by course and
 * order, to studyInfo.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.EduStudyInfoBean;

public class StudyInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<EduStudyInfoBean>> {

    public final EduViewModel viewModel;

    public StudyInfoObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<EduStudyInfoBean> result) {
        // A later call for another course overwrites this value.
        viewModel.studyInfo.postValue(result.getData());
    }

}
