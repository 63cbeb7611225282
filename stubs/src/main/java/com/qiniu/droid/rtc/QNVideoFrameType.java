// Replaces the RTC SDK's public API type QNVideoFrameType (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNVideoFrameType {
    YUV_NV21, TEXTURE_RGB, TEXTURE_OES
}
