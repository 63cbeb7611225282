/*
 * On success, hands the paged offline-course response subscribed by
 * StudyViewModel.loadOfflineCourses to the view model's offlineCourses LiveData.
 */
package com.elvatro.user.app.viewmodel.study;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseOfflineBean;

public class OfflineCourseObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseOfflineBean>>> {
    public final StudyViewModel viewModel;

    public OfflineCourseObserver(StudyViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseOfflineBean>> courseBeanOfflineResponse) {
        // postValue may be called off the main thread; observers get the value on the main thread,
        // and if several posts come in before dispatch, only the last is delivered.
        viewModel.offlineCourses.postValue(courseBeanOfflineResponse.getData());
    }
}
