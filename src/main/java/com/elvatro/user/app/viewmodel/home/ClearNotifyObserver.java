/*
 * Handles the reply to MsgNotifyListViewModel.clearNotifications by posting true to clearSuccess
 * once the read-marking request succeeds.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class ClearNotifyObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    public final MsgNotifyListViewModel viewModel;

    public ClearNotifyObserver(MsgNotifyListViewModel viewModel) {
        // SimpleObserver is an inner class, so the view model must be given as its enclosing
        // instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean result) {
        viewModel.clearSuccess.postValue(true);
    }
}
