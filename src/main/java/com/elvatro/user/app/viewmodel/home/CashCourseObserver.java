/*
 * Posts the whole PageBean of points courses from HomeViewModel.loadCashCourses into
 * cashCoursePage, leaving the page wrapper for the consumer; errors use only the inherited
 * handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CashCourseBean;

/**
 * 积分课程
 */
public class CashCourseObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CashCourseBean>>> {

    private final HomeViewModel viewModel;

    public CashCourseObserver(HomeViewModel model) {
        // model.super() supplies the enclosing BaseViewModel instance.
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CashCourseBean>> responseBean) {
        viewModel.cashCoursePage.postValue(responseBean.getData());
    }
}
