/*
 * Routes the member package query into MemberViewModel.packageList: success unwraps the page and
 * posts only its inner list, dropping the paging wrapper; failure toasts the message and posts
 * null.
 */
package com.elvatro.user.app.viewmodel.member;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MemberPackageBean;

import com.blankj.utilcode.util.ToastUtils;

public class MemberPackageListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<MemberPackageBean>>> {
    private final MemberViewModel viewModel;

    public MemberPackageListObserver(MemberViewModel viewModel) {
        // The view model serves as the enclosing instance of the inner SimpleObserver class.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<MemberPackageBean>> bean) {
        viewModel.packageList.postValue(bean.getData().getData());
    }

    @Override
    public void onError(int statusCode, String errorMsg) {
        super.onError(statusCode, errorMsg);
        ToastUtils.showShort(errorMsg);
        viewModel.packageList.postValue(null);
    }
}
