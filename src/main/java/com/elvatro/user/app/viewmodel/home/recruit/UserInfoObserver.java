package com.elvatro.user.app.viewmodel.home.recruit;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.UserInfoBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The user profile data goes into userInfo. A coded error leaves userInfo unchanged and shows the
 * message instead.
 */
public class UserInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<UserInfoBean>> {

    private final RecruitViewModel viewModel;

    public UserInfoObserver(RecruitViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<UserInfoBean> bean) {
        viewModel.userInfo.postValue(bean.getData());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // The message is passed to ToastUtils.showShort after the base handler runs.
        ToastUtils.showShort(msg);
    }
}
