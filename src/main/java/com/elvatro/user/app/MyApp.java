/*
 * Application subclass that sets up utilities, cache, local database and the IM conversation route
 * on every start. It defers the analytics and IM SDKs until initSdksAfterLogin runs. Its static
 * fields hold app-wide music-service and home-screen state shared between screens.
 */
package com.elvatro.user.app;

import android.app.Application;
import android.content.ServiceConnection;

import com.blankj.utilcode.util.Utils;
import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.im.message.AfrijoyPushMessage;
import com.elvatro.user.app.service.MusicService;
import com.elvatro.user.app.ui.activity.im.ConversationActivity;
import com.elvatro.user.app.widget.ChatroomGift;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import java.util.Arrays;

import app.ui.helper.AppConfig;
import app.util.CacheHelper;
import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;

/**
 * 应用入口，保存全局状态；第三方 SDK 在用户同意隐私协议后初始化
 */
public class MyApp extends Application {
    /**
     * Assigned at the start of onCreate, so getInstance returns null only before the application
     * has been created.
     */
    private static MyApp instance;

    //音乐播放后台服务
    public static MusicService musicService;
    public static ServiceConnection serviceConnection;
    public static boolean musicServiceBound;
    //首页悬浮播放按钮
    public static boolean floatingImageShown;
    public static int[] floatingImagePosition = new int[2];
    public static boolean homeLoaded;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so code reached from the following init calls can already use getInstance.
        instance = this;
        Utils.init(this);
        CacheHelper.initCache(this);
        LitePal.initialize(this);
        //融云会话页由 App 自己的 ConversationActivity 承载
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
        //已同意过隐私协议
        if (AccountHelper.getSpFirst() != null) {
            // When getSpFirst returns non-null, SDK setup runs at startup; otherwise it waits for
            // an explicit initSdksAfterLogin call.
            initSdksAfterLogin();
        }
    }

    //同意隐私协议后初始化第三方 SDK
    public void initSdksAfterLogin() {
        UMConfigure.submitPolicyGrantResult(this, true);
        // Initialized before the custom message types are registered on the next line.
        RongIM.init(this, AppConfig.appKey);
        //自定义推送消息 SC:push 和聊天室礼物 RC:Chatroom:Gift 注册给 IM SDK
        RongIMClient.registerMessageType(Arrays.asList(AfrijoyPushMessage.class, ChatroomGift.class));
    }
}
