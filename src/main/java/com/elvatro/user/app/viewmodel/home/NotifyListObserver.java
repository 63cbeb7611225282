/*
 * Unwraps a paged notification response and posts only its item list, without the page metadata,
 * to MsgNotifyListViewModel.notifications.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetNotificationBean;

public class NotifyListObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<GetNotificationBean>>> {

    public final MsgNotifyListViewModel viewModel;

    public NotifyListObserver(MsgNotifyListViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<GetNotificationBean>> result) {
        // The first getData returns the PageBean from the response envelope, and the second
        // returns that page's list of items.
        viewModel.notifications.postValue(result.getData().getData());
    }
}
