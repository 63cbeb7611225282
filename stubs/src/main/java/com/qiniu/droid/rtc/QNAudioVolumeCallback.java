// Replaces the RTC SDK's public API type QNAudioVolumeCallback (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNAudioVolumeCallback {
    void onVolumeChanged(float volume);
}
