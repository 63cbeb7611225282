/*
 * Handles the customer-service reply of HomeViewModel.openCustomerService by opening a private
 * Rong IM conversation with the returned user, rather than posting a value. The bundle carries
 * that user's nickname and a fixed title. Nothing happens if the data or the activity from
 * AccountHelper is null. On error it posts null into chatUserInfo.
 */
package com.elvatro.user.app.viewmodel.home;

import android.os.Bundle;

import com.callezo.framework.account.AccountHelper;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.UserInfoBean;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

/**
 * 联系客服
 */
public class ServiceChatObserver extends BaseViewModel.SimpleObserver<ResponseBean<UserInfoBean>> {

    private final HomeViewModel viewModel;

    public ServiceChatObserver(HomeViewModel model) {
        model.super();
        viewModel = model;
    }

    @Override
    public void onSuccess(ResponseBean<UserInfoBean> responseBean) {
        if(responseBean.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userName", responseBean.getData().getNick_name());
            bundle.putString("title", "在线客服");
            // Without a current activity the route call is skipped rather than attempted.
            if(AccountHelper.getActivity() != null) {
                RouteUtils.routeToConversationActivity(AccountHelper.getActivity(), Conversation.ConversationType.PRIVATE, responseBean.getData().getUser_id(), bundle);
            }

        }
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        viewModel.chatUserInfo.postValue(null);
    }
}
