/*
 * Publishes the online-course search page fetched by CourseViewModel.searchCourses on coursePages.
 * Errors use only the inherited handling and leave the LiveData unchanged.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseBean;

public class CoursePageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseBean>>> {
    private final CourseViewModel viewModel;

    public CoursePageObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseBean>> bean) {
        viewModel.coursePages.postValue(bean.getData());
    }
}
