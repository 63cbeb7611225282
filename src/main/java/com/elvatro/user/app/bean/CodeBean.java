/*
 * Holds a verification code record: mobile number, user type, code type, the code itself and its
 * expiry, all as strings with plain getters and setters. Nothing here validates or parses them, so
 * the expiry stays raw text and any field can be null.
 */
package com.elvatro.user.app.bean;

public class CodeBean {

    private String mobile;
    private String user_type;
    private String code_type;
    private String code;
    /**
     * Kept as a string, so it must be parsed before it can be compared with a time.
     */
    private String expiration_time;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }
}
