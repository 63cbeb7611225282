/*
 * Wraps the single is_subscribed value as a String, with no conversion to a boolean or number.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class SubscribeBean {


    @SerializedName("is_subscribed")
    private String isSubscribed;



    public String getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}
