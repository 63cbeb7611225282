/*
 * Posts the single recruit detail loaded by loadRecruit to recruit; with no error override, a
 * failed load keeps the previous value.
 */
package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.RecruitBean;

public class RecruitObserver extends BaseViewModel.SimpleObserver<ResponseBean<RecruitBean>> {

    private final RecruitViewModel viewModel;

    public RecruitObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<RecruitBean> bean) {
        // Unlike the list observers, the data is posted as is with no inner unwrap.
        viewModel.recruit.postValue(bean.getData());
    }
}
