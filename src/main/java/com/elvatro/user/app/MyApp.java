package com.elvatro.user.app;

import android.app.Application;
import android.content.ServiceConnection;

import com.blankj.utilcode.util.Utils;
import com.callezo.framework.account.AccountHelper;
import com.elvatro.user.app.service.MusicService;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import app.ui.helper.AppConfig;
import app.util.CacheHelper;
import io.rong.imkit.RongIM;

/**
 * 应用入口，保存全局状态；第三方 SDK 在用户同意隐私协议后初始化
 */
public class MyApp extends Application {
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
        instance = this;
        Utils.init(this);
        CacheHelper.initCache(this);
        LitePal.initialize(this);
        //已同意过隐私协议
        if (AccountHelper.getSpFirst() != null) {
            initSdksAfterLogin();
        }
    }

    //同意隐私协议后初始化第三方 SDK
    public void initSdksAfterLogin() {
        UMConfigure.submitPolicyGrantResult(this, true);
        UMConfigure.init(this, AppConfig.appKey, "elvatro", UMConfigure.DEVICE_TYPE_PHONE, "");
        RongIM.init(this, AppConfig.appKey);
    }
}
