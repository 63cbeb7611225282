// Replaces the RTC SDK's public API type QNNetworkGrade (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public enum QNNetworkGrade {
    INVALID, EXCELLENT, GOOD, FAIR, POOR
}
