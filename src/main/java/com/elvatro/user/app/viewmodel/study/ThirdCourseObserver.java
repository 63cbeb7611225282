/*
 * On success, takes the paged course response subscribed by StudyViewModel.loadRecommendedCourses
 * and posts its PageBean payload to the recommendedCourses LiveData.
 */
package com.elvatro.user.app.viewmodel.study;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseBean;

public class ThirdCourseObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseBean>>> {
    public final StudyViewModel viewModel;

    public ThirdCourseObserver(StudyViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseBean>> courseBeanOfflineResponse) {
        viewModel.recommendedCourses.postValue(courseBeanOfflineResponse.getData());
    }
}
