/*
 * Contract of a signalling client: sending requests with or without a timeout, routing incoming
 * messages, managing listeners by message type, holding the user id and reconnect state, and
 * closing.
 */
package com.qiniu.droid.rtc.signal;

import java.util.Set;

import org.json.JSONObject;

public interface SignalApi {

    void sendRequestWithTimeout(SignalType type, JSONObject request, RpcCallback callback, long timeout);

    void sendRequest(SignalType type, JSONObject request, RpcCallback callback);

    void dispatchMessage(SignalType type, JSONObject response);

    void addListener(Set<SignalType> type, NotifyListener listener);

    void removeListener(NotifyListener listener);

    void setUserId(String userId);

    boolean isReconnecting();

    void setReconnecting(boolean b);

    void close();
}
