/*
 * On success, takes the paged course response subscribed by StudyViewModel.loadCourses and posts
 * its PageBean payload to the view model's courses LiveData.
 */
package com.elvatro.user.app.viewmodel.study;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseBean;

public class FirstCourseObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseBean>>> {
    public final StudyViewModel viewModel;

    public FirstCourseObserver(StudyViewModel viewModel) {
        // The qualified super call sets this view model as the enclosing instance of the inherited
        // inner SimpleObserver.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseBean>> courseBeanResponseBean) {
        viewModel.courses.postValue(courseBeanResponseBean.getData());
    }
}
