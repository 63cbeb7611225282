// Replaces the RTC SDK's public API type QNNetworkQualityListener (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNNetworkQualityListener {
    void onNetworkQualityNotified(QNNetworkQuality quality);
}
