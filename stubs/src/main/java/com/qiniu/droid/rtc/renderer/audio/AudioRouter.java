// Replaces the RTC SDK's internal mixer that plays music into the device module (missing)
package com.qiniu.droid.rtc.renderer.audio;

import com.qiniu.droid.rtc.QNAudioFormat;

public class AudioRouter extends AudioRenderer2 {
    private final QNAudioFormat format;
    private final AudioRenderer deviceModule;

    public AudioRouter(QNAudioFormat format, AudioRenderer deviceModule) {
        this.format = format;
        this.deviceModule = deviceModule;
    }

    public void release() {
        stop();
        setPlaybackListener(null);
    }
}
