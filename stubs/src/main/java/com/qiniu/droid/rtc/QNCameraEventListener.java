// Replaces the RTC SDK's public API type QNCameraEventListener (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

import org.webrtc.Size;

import java.util.List;

public interface QNCameraEventListener {
    /** returns the chosen {index of size, index of fps}, or null for the default */
    int[] onCameraOpened(List<Size> sizes, List<Integer> fpsRanges);

    void onCaptureStarted();

    void onCaptureStopped();

    void onError(int errorCode, String errorMessage);
}
