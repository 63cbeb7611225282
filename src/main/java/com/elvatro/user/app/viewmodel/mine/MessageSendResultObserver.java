/*
 * Posts the raw send-message response, not its data, into MineViewModel.messageSendResult;
 * failures fall to the inherited onError and post nothing here.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class MessageSendResultObserver extends BaseViewModel.SimpleObserver<ResponseBean> {
    private final MineViewModel viewModel;

    public MessageSendResultObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        viewModel.messageSendResult.postValue(bean);
    }

}
