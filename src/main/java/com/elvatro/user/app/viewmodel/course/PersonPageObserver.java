/*
 * Receives the paged staff list from CourseViewModel.loadExtendUsers and publishes only its inner
 * item list on persons. On failure it toasts the message after the inherited handling and
 * publishes null.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.PersonBean;

import com.blankj.utilcode.util.ToastUtils;

public class PersonPageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<PersonBean>>> {
    private final CourseViewModel viewModel;

    public PersonPageObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<PersonBean>> bean) {
        // Two getData calls are needed: the first unwraps the response and the second takes the
        // item list out of the page.
        viewModel.persons.postValue(bean.getData().getData());
    }

    @Override
    public void onError(int result, String msg) {
        super.onError(result, msg);
        ToastUtils.showShort(msg);
        viewModel.persons.postValue(null);
    }
}
