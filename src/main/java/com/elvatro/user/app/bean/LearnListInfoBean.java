/*
 * Maps one row of a learning-post list from the JSON keys named in the annotations onto camelCase
 * fields, all held as strings. Getters return raw values except getIsCheck, which substitutes a
 * fallback when the field is empty.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LearnListInfoBean {

    @SerializedName("create_time")
    private String createTime;
    @SerializedName("comment")
    private String comment;
    /**
     * Typed as String, unlike the int is_check in LearnInfoBean; Gson's string adapter also reads
     * a JSON number here as its text.
     */
    @SerializedName("is_check")
    private String isCheck;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("learn_id")
    private String learnId;
    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("industry_type")
    private String industryType;

    public String getCreateTime() {
        return createTime;
    }

    public String getComment() {
        return comment;
    }

    public String getIsCheck() {
        // Null and "" both read as "3", so a missing check state never reaches callers as null;
        // any other text, including whitespace, is returned unchanged.
        return !TextUtils.isEmpty(isCheck) ? isCheck : "3";
    }

    public String getLearnId() {
        return learnId;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setLearnId(String learnId) {
        this.learnId = learnId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
