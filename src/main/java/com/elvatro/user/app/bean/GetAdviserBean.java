/*
 * Holds one adviser entry with contact fields and a selection flag. Because it implements
 * Serializable, every field, including isSelected, goes through Java serialization. The getters
 * for address, mobile and nick_name turn null or empty values into "".
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class GetAdviserBean implements Serializable {
    private String address;
    private String mobile;
    private String nick_name;
    private String user_id;
    /**
     * A boxed Boolean that starts at false. setSelected(null) stores null, and unboxing that
     * result in a condition throws a NullPointerException.
     */
    private Boolean isSelected = false;

    public String getAddress() {
        return !TextUtils.isEmpty(address) ? address : "";
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile) ? mobile : "";
    }

    public String getNick_name() {
        return !TextUtils.isEmpty(nick_name) ? nick_name : "";
    }

    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * Unlike the three getters above, returns user_id as stored, null included.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
