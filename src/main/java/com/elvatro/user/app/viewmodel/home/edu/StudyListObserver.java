/*
 * Delivers the paged study list from EduViewModel.loadStudyList to studyPage, keeping the PageBean
 * so observers can also read its paging fields.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.EduStudyBean;

public class StudyListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<EduStudyBean>>> {

    public final EduViewModel viewModel;

    public StudyListObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<EduStudyBean>> result) {
        // Each successful load replaces the previous page rather than being appended to it.
        viewModel.studyPage.postValue(result.getData());
    }
}
