/*
 * Receives the subcategories fetched by CourseViewModel.loadClassTypeChildren and publishes them
 * on classTypeChildren. On failure it runs the inherited error handling, shows the server message
 * as a short toast and publishes null.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseClassTypeBean;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class ClassTypeChildrenObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<CourseClassTypeBean.Children>>> {
    private final CourseViewModel viewModel;

    public ClassTypeChildrenObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<CourseClassTypeBean.Children>> bean) {
        viewModel.classTypeChildren.postValue(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        ToastUtils.showShort(msg);
        // Posting null gives observers a value to react to on failure. Without it they would keep
        // showing the last successful list.
        viewModel.classTypeChildren.postValue(null);
    }
}
