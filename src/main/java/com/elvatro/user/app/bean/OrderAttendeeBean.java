/*
 * Read-only attendee: name, the phones string and an int resCode, with getters and no setters or
 * constructor arguments.
 */
package com.elvatro.user.app.bean;

/**
 * 订单参训人, resCode 为头像的图片资源
 */
public class OrderAttendeeBean {
    private String name;
    private String phones;
    private int resCode;

    public String getName() {
        return name;
    }

    public String getPhones() {
        return phones;
    }

    public int getResCode() {
        return resCode;
    }
}
