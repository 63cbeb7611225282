// Replaces the RTC SDK's public API type QNRemoteAudioTrack (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNRemoteAudioTrack extends QNRemoteTrack {
    float getVolumeLevel();

    void setVolume(double volume);

    void setAudioFrameListener(QNAudioFrameListener listener);
}
