// Replaces the RTC SDK's internal one-time init of the media engine (missing)
package com.qiniu.droid.rtc.util;

import android.content.Context;

public class WebRtcInitializer {
    private static final WebRtcInitializer INSTANCE = new WebRtcInitializer();
    private Context context;

    public static WebRtcInitializer getInstance() { return INSTANCE; }

    public synchronized void init(Context context) {
        if (this.context == null) this.context = context.getApplicationContext();
    }

    public synchronized boolean isInitialized() { return context != null; }

    public synchronized void release() { context = null; }
}
