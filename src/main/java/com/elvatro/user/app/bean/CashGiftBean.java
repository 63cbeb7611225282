/*
 * Holds one gift entry that Gson binds from snake_case JSON keys through @SerializedName, with a
 * getter and setter per field. Two getters supply defaults: getIs_buy returns "2" and getGiftNum
 * returns "0" when the field is null or empty. All other getters return the raw strings.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CashGiftBean {

    @SerializedName("id")
    private String id;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("gift_name")
    private String giftName;
    @SerializedName("gift_desc")
    private String giftDesc;
    @SerializedName("need_score")
    private String needScore;
    @SerializedName("gift_num")
    private String giftNum;
    @SerializedName("gift_img")
    private String giftImg;
    @SerializedName("gift_type")
    private String giftType;
    /**
     * Raw string with no default, unlike giftNum, so it may be null.
     */
    @SerializedName("exchange_num")
    private String exchangeNum;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    /**
     * Like update_time, kept as a raw string that is null when the key is absent.
     */
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("status")
    private String status;

    /**
     * Has no annotation, so Gson binds it under the key is_buy.
     */
    private String is_buy;

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    /**
     * Follows the same rule as CashCourseBean.getIs_buy: null or "" becomes "2", and any other
     * value passes through untrimmed.
     */
    public String getIs_buy() {
        if (TextUtils.isEmpty(is_buy)) return "2";
        return this.is_buy;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public void setNeedScore(String needScore) {
        this.needScore = needScore;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public String getNeedScore() {
        return needScore;
    }

    public String getGiftNum() {
        // Returning "0" instead of null lets callers pass the result to Integer.parseInt without a
        // null check; non-numeric text would still throw.
        if (TextUtils.isEmpty(giftNum)) return "0";
        return giftNum;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getExchangeNum() {
        return exchangeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getStatus() {
        return status;
    }
}
