// Replaces the RTC SDK's internal audio-route listener (missing)
package com.qiniu.droid.rtc.renderer.audio;

import com.qiniu.droid.rtc.model.QNAudioDevice;

public interface AudioRouterListener {
    void onAudioRouteChanged(QNAudioDevice device);
}
