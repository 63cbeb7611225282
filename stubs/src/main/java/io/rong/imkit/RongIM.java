// Replaces RongCloud IMKit's RongIM: init, connect, logout, connection status, the user-info cache and the customer-service chat, over the IM stand-in.
package io.rong.imkit;

import android.content.Context;
import android.os.Bundle;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.cs.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context context, String appKey) {
        IMCenter.init(context, appKey);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void logout() {
        IMCenter.getInstance().logout();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    /**
     * 打开与客服 customerServiceId 的客服会话，title 为会话页标题
     */
    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo customServiceInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The customServiceInfo argument is ignored here, so the chat opens with only the title in
        // the bundle; RongCloud's kit passes it on to set up the customer-service session.
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, bundle);
    }
}
