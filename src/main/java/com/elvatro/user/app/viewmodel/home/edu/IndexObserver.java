/*
 * Posts the EduIndexBean returned for EduViewModel.loadIndex, a request sent without parameters,
 * to indexData for the education home screen.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.EduIndexBean;

public class IndexObserver extends BaseViewModel.SimpleObserver<ResponseBean<EduIndexBean>> {

    public final EduViewModel viewModel;

    public IndexObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<EduIndexBean> result) {
        // A repeated loadIndex replaces the earlier value.
        viewModel.indexData.postValue(result.getData());
    }

}
