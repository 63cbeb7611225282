// Replaces the RTC SDK's public API type QNSourceType (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNSourceType {
    AUDIO_MICROPHONE, AUDIO_EXTERNAL, VIDEO_CAMERA, VIDEO_SCREEN, VIDEO_EXTERNAL
}
