/*
 * Posts the single job-wanted detail loaded by loadResumeJob to jobWanted, unwrapping the response
 * once.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.JobWantedBean;

public class ResumeJobObserver extends BaseViewModel.SimpleObserver<ResponseBean<JobWantedBean>> {

    private final RecruitViewModel viewModel;

    public ResumeJobObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<JobWantedBean> bean) {
        // There is no error override, so a failed load posts nothing and jobWanted keeps any
        // earlier value.
        viewModel.jobWanted.postValue(bean.getData());
    }
}
