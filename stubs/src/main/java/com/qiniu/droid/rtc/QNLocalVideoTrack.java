// Replaces the RTC SDK's public API type QNLocalVideoTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNLocalVideoTrack extends QNLocalTrack {
    void play(QNRenderView renderView);

    void setVideoFrameListener(QNVideoFrameListener listener);

    void sendSEI(String message, int repeatCount);

    void sendSEI(String message, byte[] uuid, int repeatCount);
}
