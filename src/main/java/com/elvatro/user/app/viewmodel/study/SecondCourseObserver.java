/*
 * On success, takes the paged course response subscribed by StudyViewModel.loadRankedCourses and
 * posts its PageBean payload to rankedCourses, not to courses.
 */
package com.elvatro.user.app.viewmodel.study;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseBean;

public class SecondCourseObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseBean>>> {
    public final StudyViewModel viewModel;

    public SecondCourseObserver(StudyViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseBean>> courseBeanResponseBean) {
        viewModel.rankedCourses.postValue(courseBeanResponseBean.getData());
    }
}
