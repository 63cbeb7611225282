/*
 * Immutable pair of an error code and message where code 0 counts as success; describe and
 * toString give two text forms of the same pair.
 */
package com.qiniu.droid.rtc.engine;

public class RtcError {
    private int code;
    private String message;

    public RtcError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return getCode() == 0;
    }

    /**
     * Compact form, e.g. code 5 with message "timeout" gives "code=5-error=timeout".
     */
    public String describe() {
        return "code=" + code + "-error=" + message;
    }

    @Override
    public String toString() {
        return "[ ErrorCode: " + code + ", ErrorMessage : " + message + " ]";
    }
}
