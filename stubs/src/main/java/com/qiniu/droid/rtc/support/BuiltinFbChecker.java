// Replaces the RTC SDK's internal switch for its built-in beauty filter (missing)
package com.qiniu.droid.rtc.support;

public final class BuiltinFbChecker {
    private static Boolean enabled;

    private BuiltinFbChecker() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /** the switch if set, else the caller's default */
    public static boolean isEnabled(boolean byDefault) {
        return enabled != null ? enabled : byDefault;
    }
}
