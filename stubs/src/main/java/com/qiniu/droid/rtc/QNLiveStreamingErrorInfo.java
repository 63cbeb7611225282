// Replaces the RTC SDK's public API type QNLiveStreamingErrorInfo (the SDK's own copy is missing)
package com.qiniu.droid.rtc;

public class QNLiveStreamingErrorInfo {
    public enum Type { START, STOP, UPDATE }

    public final Type type;
    public final int code;
    public final String message;

    public QNLiveStreamingErrorInfo(Type type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() { return "type: " + type + ", code: " + code + ", message: " + message; }
}
