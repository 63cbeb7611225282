// Replaces the RTC SDK's public API type QNCustomVideoTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNCustomVideoTrack extends QNLocalVideoTrack {
    void pushVideoFrame(QNVideoFrame videoFrame);
}
