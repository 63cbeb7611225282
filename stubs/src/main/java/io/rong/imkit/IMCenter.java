// Replaces RongCloud IMKit's IMCenter: holds the application context given at init and logs the IM client out.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;

public class IMCenter {
    private static final IMCenter instance = new IMCenter();
    private Context context;
    private String appKey;

    public static IMCenter getInstance() {
        return instance;
    }

    static void init(Context context, String appKey) {
        instance.context = context.getApplicationContext();
        instance.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}
