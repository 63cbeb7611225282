/*
 * Posts the full message page from MineViewModel.loadMessages into messages, keeping the paging
 * wrapper, unlike the member observers that unwrap the list; failures are handled only by the
 * inherited onError.
 */
package com.elvatro.user.app.viewmodel.mine;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.MessageListBean;

public class MessagesObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<MessageListBean>>> {
    private final MineViewModel viewModel;

    public MessagesObserver(MineViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<MessageListBean>> bean) {
        viewModel.messages.postValue(bean.getData());
    }
}
