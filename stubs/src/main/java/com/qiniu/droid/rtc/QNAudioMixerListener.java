// Replaces the RTC SDK's public API type QNAudioMixerListener (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNAudioMixerListener {
    void onStateChanged(QNAudioMixerState state);

    void onMixing(long progress);

    void onError(int errorCode);
}
