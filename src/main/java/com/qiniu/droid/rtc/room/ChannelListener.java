/*
 * Callbacks through which a channel reports connection, close, incoming text and error events.
 */
package com.qiniu.droid.rtc.room;

public interface ChannelListener {
    void onConnected();
    void onClosed(int code, String reason);
    void onMessage(String message);
    void onError(String error);
}
