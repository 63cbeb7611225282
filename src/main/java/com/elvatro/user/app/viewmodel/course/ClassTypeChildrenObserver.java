package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseClassTypeBean;

import e.e.a.a.n;

import java.util.List;

/**
 * Children of one pid, from loadClassTypeChildren; null on error, after msg is shown.
 */
public class ClassTypeChildrenObserver extends BaseViewModel.SimpleObserver<ResponseBean<List<CourseClassTypeBean.Children>>> {
    private final CourseViewModel viewModel;

    public ClassTypeChildrenObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<List<CourseClassTypeBean.Children>> bean) {
        viewModel.classTypeChildren.k(bean.getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        n.n(msg);
        viewModel.classTypeChildren.k(null);
    }
}
