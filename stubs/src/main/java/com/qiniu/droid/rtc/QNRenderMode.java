// Replaces the RTC SDK's public API type QNRenderMode (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNRenderMode {
    ASPECT_FILL, ASPECT_FIT, FILL
}
