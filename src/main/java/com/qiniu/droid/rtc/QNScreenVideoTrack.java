package com.qiniu.droid.rtc;

/**
 * QNScreenVideoTrack is the local video track that captures the screen.
 */

public interface QNScreenVideoTrack extends QNLocalVideoTrack {
    /**
     * @hide
     */
    String TAG = "QNScreenVideoTrack";

    /**
     * @hide
     */
    int SCREEN_CAPTURE_PERMISSION_REQUEST_CODE = 8000;
}
