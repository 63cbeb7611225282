/*
 * Handles the public recruit list requested by loadRecruitList when isMine is false, unwrapping
 * the response twice to post the list on recruits.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RecruitBaseBean;

public class RecruitListObserver extends BaseViewModel.SimpleObserver<ResponseBean<RecruitBaseBean>> {

    private final RecruitViewModel viewModel;

    public RecruitListObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<RecruitBaseBean> bean) {
        // Same target as RecruitsObserver, so the last posted list wins.
        viewModel.recruits.postValue(bean.getData().getData());
    }
}
