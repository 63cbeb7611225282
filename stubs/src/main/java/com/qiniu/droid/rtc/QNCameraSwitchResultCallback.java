// Replaces the RTC SDK's public API type QNCameraSwitchResultCallback (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNCameraSwitchResultCallback {
    void onSwitched(boolean isFrontCamera);

    void onError(String errorMessage);
}
