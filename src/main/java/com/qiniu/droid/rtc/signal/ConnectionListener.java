/*
 * Receives signalling connection events: connected, errors with a code, and disconnection with a
 * code and reason.
 */
package com.qiniu.droid.rtc.signal;

import com.qiniu.droid.rtc.engine.ErrorListener;

public interface ConnectionListener extends ErrorListener {
    void onConnected();
    void onError(int errorCode, String error);
    void onDisconnected(int code, String reason);
}
