/*
 * Holds the details of why a connection ended: an error code, an error message and a Reason value.
 * The fields are public, so they can be set directly as well as read through the getters.
 */
package com.qiniu.droid.rtc;

public class QNConnectionDisconnectedInfo {
    public int errorCode;
    public String errorMessage;
    public Reason reason;

    public enum Reason {
        LEAVE,
        KICKED_OUT,
        ROOM_CLOSED,
        ROOM_FULL,
        ERROR
    }

    /**
     * 获取断开连接的错误码
     * @return 错误码
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 获取断开连接的错误信息
     * @return 错误信息
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 获取断开连接的错误原因
     * @return 错误原因
     */
    public Reason getReason() {
        return reason;
    }
}
