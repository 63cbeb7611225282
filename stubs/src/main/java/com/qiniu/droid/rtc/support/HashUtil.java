// Replaces the RTC SDK's internal hash helper (missing; its three names point here)
package com.qiniu.droid.rtc.support;

public final class HashUtil {
    private HashUtil() {
    }

    public static int hash(int seed, Object value) {
        return seed * 31 + (value == null ? 0 : value.hashCode());
    }
}
