// Replaces the RTC SDK's internal capture-session handle (missing)
package com.qiniu.droid.rtc.core;

public interface MediaSource {
    void release();
}
