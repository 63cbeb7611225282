/*
 * Holds two int counters, subcount and subscribeType. Both default to 0 until their setters are
 * called.
 */
package com.elvatro.user.app.bean;

public class SubscribeHomebusBean {


    private int subcount;
    private int subscribeType;

    public int getSubcount() {
        return subcount;
    }

    public int getSubscribeType() {
        return subscribeType;
    }

    public void setSubcount(int subcount) {
        this.subcount = subcount;
    }

    public void setSubscribeType(int subscribeType) {
        this.subscribeType = subscribeType;
    }
}
