/*
 * On success, takes the response subscribed by StudyViewModel.loadStudyTime and posts its
 * GetStudyTimeBean payload, not a page, to the view model's studyTime LiveData.
 */
package com.elvatro.user.app.viewmodel.study;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetStudyTimeBean;

public class StudyTimeObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetStudyTimeBean>> {
    public final StudyViewModel viewModel;

    public StudyTimeObserver(StudyViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<GetStudyTimeBean> getStudyTimeBeanResponseBean) {
        viewModel.studyTime.postValue(getStudyTimeBeanResponseBean.getData());
    }
}
