/*
 * Handles the user's own recruit list from loadRecruitList when isMine is true, posting the inner
 * list to recruits.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RecruitBaseBean;

public class RecruitsObserver extends BaseViewModel.SimpleObserver<ResponseBean<RecruitBaseBean>> {

    private final RecruitViewModel viewModel;

    public RecruitsObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<RecruitBaseBean> bean) {
        // Shares recruits with RecruitListObserver; whichever response is posted last is what
        // observers see.
        viewModel.recruits.postValue(bean.getData().getData());
    }
}
