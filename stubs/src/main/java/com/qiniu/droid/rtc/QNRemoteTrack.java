// Replaces the RTC SDK's public API type QNRemoteTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNRemoteTrack extends QNTrack {
    boolean isSubscribed();

    void setTrackInfoChangedListener(QNTrackInfoChangedListener listener);
}
