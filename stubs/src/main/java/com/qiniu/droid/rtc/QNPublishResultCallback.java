// Replaces the RTC SDK's public API type QNPublishResultCallback (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public interface QNPublishResultCallback {
    void onPublished();

    void onError(int errorCode, String errorMessage);
}
