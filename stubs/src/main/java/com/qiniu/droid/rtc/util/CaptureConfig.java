// Replaces the RTC SDK's internal capture settings holder (missing)
package com.qiniu.droid.rtc.util;

public class CaptureConfig {
    private static final CaptureConfig INSTANCE = new CaptureConfig();
    private boolean alignTimestamps;

    public static CaptureConfig getInstance() { return INSTANCE; }

    public boolean isAlignTimestamps() { return alignTimestamps; }

    public void setAlignTimestamps(boolean align) { this.alignTimestamps = align; }
}
