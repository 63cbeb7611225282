/*
 * Gson-mapped response wrapper with a status code, message and payload, plus checks for success
 * and each account status. Fields are filled by reflection, so they need no setters, and data may
 * be null when the server sends none.
 */
package com.callezo.framework.base;

/**
 * 接口统一返回格式 {status, message, data}，status 区分成功与各种账号状态
 */
public class ResponseBean<T> {
    //成功
    public static final int SUCCESS = 200;
    //token过期
    public static final int TOKEN_EXPIRE = 401;
    //账号未登录
    public static final int ACCOUNT_LOGIN = 402;
    //多设备登录
    public static final int MULTIPE_DEVICE = 403;
    //账号冻结
    public static final int ACCOUNT_FROZEN = 405;
    //账号封禁
    public static final int ACCOUNT_BAN = 406;

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // Only the exact value 200 counts as success; any code not listed here is neither success
        // nor an account state.
        return status == SUCCESS;
    }

    public boolean isTokenExpire() {
        return status == TOKEN_EXPIRE;
    }

    public boolean isAccountLogin() {
        return status == ACCOUNT_LOGIN;
    }

    public boolean isMultipeDevice() {
        return status == MULTIPE_DEVICE;
    }

    public boolean isAccountFrozen() {
        return status == ACCOUNT_FROZEN;
    }

    public boolean isAccountBan() {
        return status == ACCOUNT_BAN;
    }
}
