/*
 * Turns the reply to LiveViewModel.sendGift into a Boolean: true in sendGiftResult on success, and
 * false after the inherited error handling on failure.
 */
package com.elvatro.user.app.viewmodel.live;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;

public class SendGiftObserver extends BaseViewModel.SimpleObserver<ResponseBean> {
    public final LiveViewModel viewModel;

    public SendGiftObserver(LiveViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        // The response body is never read here; only the fact that the call succeeded is reported.
        viewModel.sendGiftResult.postValue(true);
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        viewModel.sendGiftResult.postValue(false);
    }
}
