// Replaces the RTC SDK's internal listener of a camera source: its frames and capture start/stop (missing)
package com.qiniu.droid.rtc.engine;

import org.webrtc.VideoSink;

public interface VideoSourceListener extends VideoSink {
    default void onCaptureStarted() {
    }

    default void onCaptureStopped() {
    }
}
