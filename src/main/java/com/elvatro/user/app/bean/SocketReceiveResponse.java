/*
 * Read-only envelope; data is an untyped Object, so readers must convert it according to type.
 */
package com.elvatro.user.app.bean;

/**
 * 直播间 WebSocket 消息: type 为消息类型 (setMuteRoom, unMuteRoom ...), data 随类型而定
 */
public class SocketReceiveResponse {
    private String type;
    private Object data;

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
