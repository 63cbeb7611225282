// Replaces the RTC SDK's public API type QNLocalAudioTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNLocalAudioTrack extends QNLocalTrack {
    float getVolumeLevel();

    void setVolume(double volume);

    void setAudioFrameListener(QNAudioFrameListener listener);
}
