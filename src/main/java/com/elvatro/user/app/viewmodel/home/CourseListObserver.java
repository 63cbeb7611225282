/*
 * Serves two screens from one course-list request made by HomeViewModel.loadCourseList; the type
 * passed in picks the target LiveData. Type 0 feeds courseList and type 1 feeds courseSearchList.
 * Success posts the page's item list, and failure toasts and posts null to the same target.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 课程列表
 */
public class CourseListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseBean>>> {

    private final HomeViewModel viewModel;
    /**
     * Any value other than 0 or 1 posts nothing on success or on error, though the error toast
     * still shows; for example, type 2 only ever produces the toast.
     */
    private final int type;

    public CourseListObserver(HomeViewModel model, int type) {
        model.super();
        viewModel = model;
        this.type = type;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseBean>> responseBean) {
        switch (type) {
            case 0:
                viewModel.courseList.postValue(responseBean.getData().getData());
                break;
            case 1:
                viewModel.courseSearchList.postValue(responseBean.getData().getData());
                break;
        }
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
        switch (type) {
            case 0:
                viewModel.courseList.postValue(null);
                break;
            case 1:
                viewModel.courseSearchList.postValue(null);
                break;
        }
    }

}
