package com.qiniu.droid.rtc.signal;

import com.qiniu.droid.rtc.common.ErrorInfo;

import org.json.JSONObject;

/**
 * RequestDispatcher uses onResponse for replies and timeouts, and onError for late replies.
 */
public interface RpcCallback {
    void onResponse(SignalType type, ErrorInfo error, JSONObject response);
    void onError(SignalType type, ErrorInfo error, JSONObject response);
}
