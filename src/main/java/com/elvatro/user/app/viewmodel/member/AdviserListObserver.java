/*
 * Routes the adviser query result into MemberViewModel.adviserList: success posts the page's inner
 * list, while failure shows the error as a toast and posts null, replacing any earlier list.
 */
package com.elvatro.user.app.viewmodel.member;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetAdviserBean;

import com.blankj.utilcode.util.ToastUtils;

public class AdviserListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<GetAdviserBean>>> {
    private final MemberViewModel viewModel;

    public AdviserListObserver(MemberViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel, so the view model is its enclosing
        // instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<GetAdviserBean>> bean) {
        viewModel.adviserList.postValue(bean.getData().getData());
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        super.onError(statusCode, errorMsg);
        ToastUtils.showShort(errorMsg);
        viewModel.adviserList.postValue(null);
    }
}
