/*
 * Gson target for a socket message carrying a type string and a list of SocketReceiveBean entries
 * under data. The list is null when data is absent.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocketUserListBean {

    @SerializedName("data")
    private List<SocketReceiveBean> data;

    @SerializedName("type")
    private String type;


    public List<SocketReceiveBean> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(List<SocketReceiveBean> data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
