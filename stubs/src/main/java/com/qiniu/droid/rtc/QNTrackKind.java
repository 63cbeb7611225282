// Replaces the RTC SDK's public API type QNTrackKind (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNTrackKind {
    AUDIO, VIDEO
}
