/*
 * Posts the EduArchivesBean payload of a getArchives response, sent by EduViewModel.loadArchives,
 * to the view model's archives LiveData.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.EduArchivesBean;

public class ArchivesObserver extends BaseViewModel.SimpleObserver<ResponseBean<EduArchivesBean>> {

    public final EduViewModel viewModel;

    public ArchivesObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<EduArchivesBean> result) {
        // Each success replaces the previous archives value instead of adding to it.
        viewModel.archives.postValue(result.getData());
    }

}
