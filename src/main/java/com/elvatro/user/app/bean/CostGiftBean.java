/*
 * Holds one gift record whose fields are bound to snake_case JSON keys through Gson's
 * SerializedName. Every accessor passes its value through unchanged, so missing keys leave their
 * fields null. It implements Serializable, so a whole instance can also be written and read back
 * with Java serialization.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CostGiftBean implements Serializable {

    @SerializedName("id")
    private String id;
    /**
     * Kept separate from id, which is filled from the plain "id" key.
     */
    @SerializedName("gift_id")
    private String giftId;
    @SerializedName("gift_name")
    private String giftName;
    @SerializedName("good_desc")
    private String goodDesc;
    @SerializedName("gift_img")
    private String giftImg;
    /**
     * A string despite the numeric-sounding key, so parse it only after a null check.
     */
    @SerializedName("score_num")
    private String scoreNum;
    @SerializedName("delivery")
    private String delivery;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Bound to "exp_number", so it is null when the record has no such key.
     */
    @SerializedName("exp_number")
    private String expNumber;


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGoodDesc() {
        return goodDesc;
    }

    public void setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getScoreNum() {
        return scoreNum;
    }

    public void setScoreNum(String scoreNum) {
        this.scoreNum = scoreNum;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getExpNumber() {
        return expNumber;
    }

    public void setExpNumber(String expNumber) {
        this.expNumber = expNumber;
    }

}
