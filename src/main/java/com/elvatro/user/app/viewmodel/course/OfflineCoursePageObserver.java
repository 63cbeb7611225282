/*
 * Publishes the offline-course search page from CourseViewModel.searchOfflineCourses on
 * offlineCoursePages. It keeps only the inherited error handling, so a failed search leaves the
 * previous page posted.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseOfflineBean;

public class OfflineCoursePageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseOfflineBean>>> {
    private final CourseViewModel viewModel;

    public OfflineCoursePageObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseOfflineBean>> bean) {
        viewModel.offlineCoursePages.postValue(bean.getData());
    }
}
