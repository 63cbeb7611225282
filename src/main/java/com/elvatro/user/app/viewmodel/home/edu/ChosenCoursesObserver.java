/*
 * Takes the reply to EduViewModel.loadChosenCourses and posts its ChoosingCourseesBean payload to
 * chosenCourses for the screen to observe.
 */
package com.elvatro.user.app.viewmodel.home.edu;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.ChoosingCourseesBean;

public class ChosenCoursesObserver extends BaseViewModel.SimpleObserver<ResponseBean<ChoosingCourseesBean>> {

    public final EduViewModel viewModel;

    public ChosenCoursesObserver(EduViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<ChoosingCourseesBean> result) {
        // Only the data part of the envelope is posted, so observers cannot see the response
        // status.
        viewModel.chosenCourses.postValue(result.getData());
    }
}
