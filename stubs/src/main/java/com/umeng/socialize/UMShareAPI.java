// Stand-in for UMeng share's UMShareAPI: results from the platforms' apps, and third-party sign-in, which here always
// reports cancel (no WeChat/QQ/Weibo app to sign in with) unless a test set the next result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static Map<String, String> nextResult;

    /** Test hook: the next sign-in completes with this user data (e.g. "uid"), once. */
    public static synchronized void setNextResult(Map<String, String> data) {
        nextResult = data;
    }

    private static synchronized Map<String, String> takeResult() {
        Map<String, String> data = nextResult;
        nextResult = null;
        return data;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 平台应用的返回结果在这里交给回调；这里没有平台应用，没有待处理的结果
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = takeResult();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (data != null) {
                listener.onComplete(platform, 2, data);
            } else {
                listener.onCancel(platform, 2);
            }
        });
    }
}
