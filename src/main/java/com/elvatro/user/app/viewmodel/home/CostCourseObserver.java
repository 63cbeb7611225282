/*
 * Posts the PageBean of paid courses from HomeViewModel.loadCostCourses into costCoursePage as a
 * whole, so the consumer gets the page wrapper along with its items; failures post nothing here.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CostCourseBean;

/**
 * 消费课程
 */
public class CostCourseObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CostCourseBean>>> {

    private final HomeViewModel viewModel;

    public CostCourseObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CostCourseBean>> responseBean) {
        viewModel.costCoursePage.postValue(responseBean.getData());
    }

}
