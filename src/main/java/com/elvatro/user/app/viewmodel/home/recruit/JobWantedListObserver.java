/*
 * Handles the public job-wanted list from loadJobWanted when isMine is false, posting the inner
 * list of the response to jobWantedList.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.JobWantedBaseBean;

public class JobWantedListObserver extends BaseViewModel.SimpleObserver<ResponseBean<JobWantedBaseBean>> {

    private final RecruitViewModel viewModel;

    public JobWantedListObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<JobWantedBaseBean> bean) {
        // Data is unwrapped twice to reach the list; without an error override, failures post
        // nothing here.
        viewModel.jobWantedList.postValue(bean.getData().getData());
    }
}
