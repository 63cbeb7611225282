/*
 * Wraps a type string and a SocketReceiveBean, mapped from the data and type JSON keys; data stays
 * null when its key is absent.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class SocketNewUserBean {
    @SerializedName("data")
    private SocketReceiveBean data;
    @SerializedName("type")
    private String type;

    public SocketReceiveBean getData() {
        return this.data;
    }

    public String getType() {
        return this.type;
    }

    public void setData(SocketReceiveBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
