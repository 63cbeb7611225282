// Replaces the RTC SDK's public API type QNCustomAudioTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNCustomAudioTrack extends QNLocalAudioTrack {
    void pushAudioFrame(QNAudioFrame audioFrame);
}
