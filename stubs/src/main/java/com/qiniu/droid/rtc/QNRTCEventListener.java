// Replaces the RTC SDK's public API type QNRTCEventListener (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.model.QNAudioDevice;

public interface QNRTCEventListener {
    void onAudioRouteChanged(QNAudioDevice device);
}
