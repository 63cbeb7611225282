/*
 * Maps one policy entry from JSON with Gson. SerializedName ties each snake_case key to a
 * camelCase field. The getters for clickType, clickUrl, text and title replace null or empty
 * values with a default through TextUtils.isEmpty. The other getters return the raw field, which
 * may be null.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PolicyListBean{

    /**
     * The JSON key comes from the annotation, not from the field name, so a field can be renamed
     * safely as long as its annotation is kept.
     */
    @SerializedName("policy_id")
    private String policyId;
    @SerializedName("industry_type")
    private String industryType;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("click_type")
    private String clickType;
    @SerializedName("click_url")
    private String clickUrl;
    /**
     * priority and status are kept as strings exactly as received; nothing here parses them as
     * numbers.
     */
    @SerializedName("priority")
    private String priority;
    @SerializedName("status")
    private String status;
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;

    /**
     * If clickType is null or empty, this returns "0"; otherwise it returns the value as is. For
     * example, "" gives "0" and "2" gives "2".
     */
    public String getClickType() {
        return TextUtils.isEmpty(clickType) ? "0" : clickType;
    }

    /**
     * A null or empty URL becomes "", so callers never receive null here.
     */
    public String getClickUrl() {
        return TextUtils.isEmpty(clickUrl) ? "" : clickUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPriority() {
        return priority;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A null or empty text becomes "", so the result can be displayed without a null check.
     */
    public String getText() {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
