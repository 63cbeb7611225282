/*
 * Posts the course detail requested by HomeViewModel.loadCourseDetails into courseDetails. When
 * the request fails it posts null after the base error handling, with no toast.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseDetailsBean;

/**
 * 课程详细
 */
public class CourseDetailsObserver extends BaseViewModel.SimpleObserver<ResponseBean<CourseDetailsBean>> {

    private final HomeViewModel viewModel;

    public CourseDetailsObserver(HomeViewModel model) {
        // model.super() makes the view model the enclosing instance of this inner SimpleObserver
        // subclass.
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<CourseDetailsBean> responseBean) {
        viewModel.courseDetails.postValue(responseBean.getData());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        viewModel.courseDetails.postValue(null);
    }
}
