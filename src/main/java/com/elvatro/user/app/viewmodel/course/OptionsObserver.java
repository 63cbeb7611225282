/*
 * Posts the options fetched by CourseViewModel.loadOptions to its options LiveData. Failures get
 * only the inherited SimpleObserver handling.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetOptionsBean;

public class OptionsObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetOptionsBean>> {
    private final CourseViewModel viewModel;

    public OptionsObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<GetOptionsBean> bean) {
        viewModel.options.postValue(bean.getData());
    }

}
