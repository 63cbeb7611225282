/*
 * Handles the user's own job-wanted list from loadJobWanted when isMine is true, posting to the
 * same jobWantedList as the public list.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.JobWantedBaseBean;

public class JobWantedObserver extends BaseViewModel.SimpleObserver<ResponseBean<JobWantedBaseBean>> {

    private final RecruitViewModel viewModel;

    public JobWantedObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<JobWantedBaseBean> bean) {
        // Because the LiveData is shared, observers cannot tell from the value alone which list
        // arrived.
        viewModel.jobWantedList.postValue(bean.getData().getData());
    }
}
