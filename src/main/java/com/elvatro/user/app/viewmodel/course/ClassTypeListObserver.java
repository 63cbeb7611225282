/*
 * Receives the top-level course categories from CourseViewModel.loadClassTypes and publishes them
 * on classTypes. On failure it runs the inherited handling first, then toasts the message and
 * publishes null.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseClassTypeBean;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class ClassTypeListObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<CourseClassTypeBean>>> {
    private final CourseViewModel viewModel;

    public ClassTypeListObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<CourseClassTypeBean>> bean) {
        viewModel.classTypes.postValue(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        ToastUtils.showShort(msg);
        // Null marks the failed load for observers, who would otherwise still see the previous
        // category list.
        viewModel.classTypes.postValue(null);
    }
}
