/*
 * Receives request outcomes: onResponse for a reply or a timeout, onError for a reply arriving
 * after its timeout.
 */
package com.qiniu.droid.rtc.signal;

import com.qiniu.droid.rtc.engine.RtcError;

import org.json.JSONObject;

public interface RpcCallback {
    void onResponse(SignalType type, RtcError error, JSONObject response);
    void onError(SignalType type, RtcError error, JSONObject response);
}
