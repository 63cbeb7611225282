// Replaces the RTC SDK's internal logger (missing; the SDK names it under seven names, all point here)
package com.qiniu.droid.rtc.support;

import android.util.Log;

public final class Logger2 {
    private static final String PREFIX = "QNRTC-";

    private Logger2() {
    }

    public static void v(String tag, String msg) { Log.v(PREFIX + tag, msg); }

    public static void d(String tag, String msg) { Log.d(PREFIX + tag, msg); }

    public static void debug(String tag, String msg) { d(tag, msg); }

    public static void log(String tag, String msg) { d(tag, msg); }

    public static void i(String tag, String msg) { Log.i(PREFIX + tag, msg); }

    public static void info(String tag, String msg) { i(tag, msg); }

    public static void w(String tag, String msg) { Log.w(PREFIX + tag, msg); }

    public static void warn(String tag, String msg) { w(tag, msg); }

    public static void warning(String tag, String msg) { w(tag, msg); }

    public static void e(String tag, String msg) { Log.e(PREFIX + tag, msg); }

    public static void error(String tag, String msg) { e(tag, msg); }
}
