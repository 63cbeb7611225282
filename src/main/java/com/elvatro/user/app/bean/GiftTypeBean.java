/*
 * Pairs a type string with one GivingGiftBean payload. Neither getter defaults, so both can be
 * null.
 */
package com.elvatro.user.app.bean;

/*礼物类型*/
public class GiftTypeBean {

    private GivingGiftBean data;

    private String type;

    public GivingGiftBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(GivingGiftBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
