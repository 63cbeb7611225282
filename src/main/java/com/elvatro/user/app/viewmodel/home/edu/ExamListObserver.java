/*
 * Posts the paged exam list returned for EduViewModel.loadExamList to examPage, keeping the
 * PageBean whole so observers can also read its paging fields.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.EduExamListBean;

public class ExamListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<EduExamListBean>>> {

    public final EduViewModel viewModel;

    public ExamListObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<EduExamListBean>> result) {
        // Each new page replaces the previous value rather than being merged with it.
        viewModel.examPage.postValue(result.getData());
    }
}
