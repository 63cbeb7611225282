/*
 * Posts the popup notice returned to HomeViewModel.loadNoticeInfo into noticeInfo; with no error
 * override, a failure leaves noticeInfo unchanged.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.NoticeInfoBean;

/**
 * 通知详情
 */
public class NoticeInfoObserver extends BaseViewModel.SimpleObserver<ResponseBean<NoticeInfoBean>> {

    private final HomeViewModel viewModel;

    public NoticeInfoObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<NoticeInfoBean> responseBean) {
        viewModel.noticeInfo.postValue(responseBean.getData());
    }
}
