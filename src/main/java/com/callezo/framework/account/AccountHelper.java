package com.callezo.framework.account;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.elvatro.user.app.bean.GetConfigInfoBean;
import com.elvatro.user.app.bean.LocationCityBean;
import com.elvatro.user.app.bean.UserInfoBean;
import com.google.gson.Gson;

/**
 * 账号信息（登录状态、token、用户信息、首次启动标记、历史城市）保存在 SharedPreferences
 */
public final class AccountHelper {
    private static final String SP_NAME = "account";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_ACCOUNT_INFO = "account_info";
    private static final String KEY_CONFIG_INFO = "config_info";
    private static final String KEY_HISTORY_CITY = "history_city";
    private static final String KEY_SP_FIRST = "sp_first";

    private static final Gson gson = new Gson();

    private AccountHelper() {
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, 0);
    }

    private static void putObject(String key, Object value) {
        sp().edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    private static <T> T getObject(String key, Class<T> clazz) {
        String json = sp().getString(key, null);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, clazz);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return sp().getString(KEY_TOKEN, null);
    }

    public static void setToken(String token) {
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getUserId() {
        return sp().getString(KEY_USER_ID, null);
    }

    public static void setUserId(String userId) {
        sp().edit().putString(KEY_USER_ID, userId).apply();
    }

    public static UserInfoBean getAccountInfo() {
        return getObject(KEY_ACCOUNT_INFO, UserInfoBean.class);
    }

    public static void setAccountInfo(UserInfoBean accountInfo) {
        putObject(KEY_ACCOUNT_INFO, accountInfo);
    }

    public static void setConfigInfo(GetConfigInfoBean configInfo) {
        putObject(KEY_CONFIG_INFO, configInfo);
    }

    public static LocationCityBean getHistoryLocationCity() {
        return getObject(KEY_HISTORY_CITY, LocationCityBean.class);
    }

    public static void setHistoryLocationCity(LocationCityBean city) {
        putObject(KEY_HISTORY_CITY, city);
    }

    //同意隐私协议后保存，null 表示首次启动
    public static String getSpFirst() {
        return sp().getString(KEY_SP_FIRST, null);
    }

    public static void setSpFirst(String value) {
        sp().edit().putString(KEY_SP_FIRST, value).apply();
    }

    //当前最上层的界面
    public static Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }

    //退出登录：清除登录信息
    public static void exit() {
        sp().edit()
                .remove(KEY_TOKEN)
                .remove(KEY_USER_ID)
                .remove(KEY_ACCOUNT_INFO)
                .apply();
    }

    //退出应用：关闭所有界面
    public static void exitAll() {
        ActivityUtils.finishAllActivities();
    }
}
