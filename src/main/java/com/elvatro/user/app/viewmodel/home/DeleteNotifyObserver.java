/*
 * Handles the reply to MsgNotifyListViewModel.deleteNotification; on success it posts true to
 * deleteSuccess and does not read the response body.
 */
package com.elvatro.user.app.viewmodel.home;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class DeleteNotifyObserver extends BaseViewModel.SimpleObserver<ResponseBean> {

    public final MsgNotifyListViewModel viewModel;

    public DeleteNotifyObserver(MsgNotifyListViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean result) {
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        viewModel.deleteSuccess.postValue(true);
    }

}
