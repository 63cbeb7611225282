/*
 * Posts the unread count string from the reply of HomeViewModel.loadUnreadCount into unreadNum. On
 * failure it toasts the message and posts "0", so observers see zero rather than the previous
 * count.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetUnreadNumberBean;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 未读消息数
 */
public class UnreadCountObserver extends BaseViewModel.SimpleObserver<ResponseBean<GetUnreadNumberBean>> {

    private final HomeViewModel viewModel;

    public UnreadCountObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<GetUnreadNumberBean> responseBean) {
        // Only the unread_num field of the bean is kept.
        viewModel.unreadNum.postValue(responseBean.getData().getUnread_num());
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ToastUtils.showShort(message);
        viewModel.unreadNum.postValue("0");
    }

}
