// Stand-in for UMeng share's ShareAction: no WeChat/QQ/Weibo app here, so every share starts and then reports cancel
// (onStart, onCancel on the main thread), as when the user backs out of the platform's app.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** Every share asked for, oldest first: the platform and the media (UMWeb or UMImage), for a test to read. */
    public static final List<Object[]> shared = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** The share board: the first platform on it is picked. */
    public void open() {
        platform = displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        share();
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        synchronized (shared) {
            shared.add(new Object[]{target, media});
        }
        if (listener == null || activity == null) {
            return;
        }
        final UMShareListener callback = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(target);
            callback.onCancel(target);
        });
    }
}
