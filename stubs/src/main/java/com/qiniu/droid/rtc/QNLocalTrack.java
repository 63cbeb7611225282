// Replaces the RTC SDK's public API type QNLocalTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNLocalTrack extends QNTrack {
    void setMuted(boolean muted);

    void destroy();
}
