package com.qiniu.droid.rtc.engine;

import android.content.Context;

import com.qiniu.droid.rtc.support.DeviceInfoUtil;
import com.qiniu.droid.rtc.support.Logger2;

public class ServerEnv {
    public static String getServerUrl(Context context) {
        // Testing environments use the plain-HTTP test host; all others use the HTTPS endpoint.
        if (DeviceInfoUtil.isTestingEnv(context)) {
            Logger2.warn("evn", "using testing env.");
            return "http://203.0.113.28:3002";
        } else {
            return "https://rtc.api.example";
        }
    }
}
