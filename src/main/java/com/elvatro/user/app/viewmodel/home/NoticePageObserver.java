/*
 * Posts the whole PageBean of notices requested by HomeViewModel.loadNoticePage into noticePage,
 * so the consumer unwraps the items itself; errors use only the inherited handling.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.NoticeInfoBean;

/**
 * 通知列表
 */
public class NoticePageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<NoticeInfoBean>>> {

    private final HomeViewModel viewModel;

    public NoticePageObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<NoticeInfoBean>> responseBean) {
        viewModel.noticePage.postValue(responseBean.getData());
    }
}
