/*
 * Posts the job-type list from a successful response straight to jobTypes; there is no error
 * override here, so errors get only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.JobTypeBean;

import java.util.List;

public class JobTypesObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<JobTypeBean>>> {

    private final RecruitViewModel viewModel;

    public JobTypesObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<JobTypeBean>> bean) {
        viewModel.jobTypes.postValue(bean.getData());
    }
}
