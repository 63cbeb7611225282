// Replaces the RTC SDK's internal CPU-load probe (missing)
package com.qiniu.droid.rtc.util;

import android.os.Process;
import android.os.SystemClock;

public final class CpuUtil {
    private CpuUtil() {
    }

    /** share of one core this process has used since it started, in percent */
    public static int getCpuLoading() {
        long alive = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        if (alive <= 0) return 0;
        return (int) Math.min(100, Process.getElapsedCpuTime() * 100 / alive);
    }
}
