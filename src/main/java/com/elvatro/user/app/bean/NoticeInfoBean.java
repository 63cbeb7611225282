/*
 * Maps a notice record from JSON through Gson annotations and implements Serializable so the whole
 * object can go through Java serialization. Every field is a String. getTitle and getContent turn
 * null into an empty string, and the remaining getters return their stored value unchanged.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All fields are Strings, which are Serializable themselves, so default serialization covers the
 * whole object.
 */
public class NoticeInfoBean implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("title")
    private String title;
    @SerializedName("headimg")
    private String headimg;
    /**
     * is_top and is_open are kept as strings, so any flag check compares text rather than a
     * boolean.
     */
    @SerializedName("is_top")
    private String isTop;
    @SerializedName("is_open")
    private String isOpen;
    @SerializedName("content")
    private String content;

    public String getContent() {
        // Only null becomes "" here, unlike the TextUtils.isEmpty checks in other beans. An empty
        // string is already "" and comes back as it is.
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getId() {
        return id;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getIsTop() {
        return isTop;
    }

    /**
     * Uses the same null-only fallback as getContent, so a view can show the title without a null
     * check.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
