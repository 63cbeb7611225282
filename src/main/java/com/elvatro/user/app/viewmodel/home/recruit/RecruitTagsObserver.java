/*
 * Posts the tag list from loadRecruitTags to recruitTags; errors get only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RecruitTagBean;

import java.util.List;

public class RecruitTagsObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<RecruitTagBean>>> {

    private final RecruitViewModel viewModel;

    public RecruitTagsObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<RecruitTagBean>> bean) {
        // The list is posted as returned, so a null or empty data field reaches observers
        // unchanged.
        viewModel.recruitTags.postValue(bean.getData());
    }
}
