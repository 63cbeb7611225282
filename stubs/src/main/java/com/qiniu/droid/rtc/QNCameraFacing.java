// Replaces the RTC SDK's public API type QNCameraFacing (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNCameraFacing {
    FRONT, BACK
}
