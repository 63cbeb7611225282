/*
 * Room connection states, from idle through connecting and connected to the two reconnection
 * phases.
 */
package com.qiniu.droid.rtc.api;

public enum ConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    RECONNECTED
}
