/*
 * Serializable teacher record filled by Gson through SerializedName keys. Most getters turn a null
 * or empty value into "" so callers can display it directly.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherDataBean implements Serializable {

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("room_assistant_id")
    private String roomAssistantId;

    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("user_id")
    private String userId;

    @SerializedName("teacher_level")
    private String teacherLevel;

    @SerializedName("user_introduce")
    private String userIntroduce;

    @SerializedName("user_introduce_details")
    private String userIntroduceDetails;

    /**
     * TextUtils.isEmpty covers both null and "". For example, a missing avatar key returns ""
     * rather than null.
     */
    public String getAvatar() {
        return TextUtils.isEmpty(avatar)?"":avatar;
    }

    public String getNickName() {
        return TextUtils.isEmpty(nickName)?"":nickName;
    }


    /**
     * Unlike the display getters, the two id getters pass the raw value through, so each can
     * return null when its key was absent.
     */
    public String getRoomAssistantId() {
        return roomAssistantId;
    }

    public String getTeacherLevel() {
        return TextUtils.isEmpty(teacherLevel)?"":teacherLevel;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIntroduce() {
        return TextUtils.isEmpty(userIntroduce)?"":userIntroduce;
    }

    public String getUserIntroduceDetails() {
        return TextUtils.isEmpty(userIntroduceDetails)?"":userIntroduceDetails;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomAssistantId(String roomAssistantId) {
        this.roomAssistantId = roomAssistantId;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    public void setUserIntroduceDetails(String userIntroduceDetails) {
        this.userIntroduceDetails = userIntroduceDetails;
    }
}
