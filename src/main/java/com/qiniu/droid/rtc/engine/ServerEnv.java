/*
 * Picks the server base address: a serverUrl set at runtime wins, otherwise a testing or
 * production address is chosen from the device environment.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.Logger2;

public class ServerEnv {
    // 设置后所有鉴权请求都发往此地址（如本机的替身服务）
    public static String serverUrl;

    // QoS and log uploads go to serverUrl as well when it is set.
    public static String reportUrl(String host) {
        return serverUrl != null ? serverUrl : host;
    }

    /**
     * Logs a warning each time the testing address is returned, so its use shows up in logs.
     */
    public static String getServerUrl(Context context) {
        if (serverUrl != null) {
            return serverUrl;
        }
        if (DeviceInfoUtil.isTestingEnv(context)) {
            Logger2.warn("evn", "using testing env.");
            return "http://203.0.113.28:3002";
        } else {
            return "https://rtc.api.example";
        }
    }
}
