/*
 * Holds a summary record of one room for Gson, mapping snake_case JSON keys to fields. The
 * teacher's avatar, nick name, level and id are nested in the static TeacherData class. Teacher
 * level and name also appear as separate top-level fields with their own getters, independent of
 * the nested object. Only getIsSignedUp, getTeacher_level and getTeacher_name substitute a default
 * for null or empty text; every other getter returns what is stored.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RoomInfoBean {
    @SerializedName("is_signed_up")
    private String isSignedUp;
    @SerializedName("room_end_time_apply")
    private String roomEndTimeApply;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("room_img")
    private String roomImg;
    @SerializedName("room_is_free")
    private String roomIsFree;
    @SerializedName("room_name")
    private String roomName;
    @SerializedName("room_num")
    private String roomNum;
    @SerializedName("room_price")
    private String roomPrice;
    @SerializedName("room_start_time_apply")
    private String roomStartTimeApply;
    @SerializedName("room_type")
    private String roomType;
    /**
     * The only numeric field: Gson converts the JSON value to int, and when the key is absent it
     * keeps Java's default of 0, which callers cannot tell apart from a received 0.
     */
    private int room_status;
    @SerializedName("teacher_data")
    private TeacherData teacherData;
    private String teacher_level;
    private String teacher_name;
    @SerializedName("user_id")
    private String userId;

    /**
     * Maps the nested teacher_data object; none of its getters applies a default, so each returns
     * null when its key is missing.
     */
    public static class TeacherData {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("teacher_level")
        private String teacherLevel;
        @SerializedName("user_id")
        private String userId;

        public String getAvatar() {
            return this.avatar;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getTeacherLevel() {
            return this.teacherLevel;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTeacherLevel(String teacherLevel) {
            this.teacherLevel = teacherLevel;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * A null or empty is_signed_up reads as "2"; a value such as "1" is returned unchanged.
     */
    public String getIsSignedUp() {
        return !TextUtils.isEmpty(this.isSignedUp) ? this.isSignedUp : "2";
    }

    public String getRoomEndTimeApply() {
        return this.roomEndTimeApply;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getRoomImg() {
        return this.roomImg;
    }

    /**
     * Returns the raw value with no fallback, so it can be null, unlike
     * RoomDetailsBean.getRoomIsFree, which substitutes "2".
     */
    public String getRoomIsFree() {
        return this.roomIsFree;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getRoomNum() {
        return this.roomNum;
    }

    public String getRoomPrice() {
        return this.roomPrice;
    }

    public String getRoomStartTimeApply() {
        return this.roomStartTimeApply;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public int getRoom_status() {
        return this.room_status;
    }

    public TeacherData getTeacherData() {
        return this.teacherData;
    }

    /**
     * Returns "" for null or empty so the level can be shown directly; the nested
     * TeacherData.getTeacherLevel has no such fallback.
     */
    public String getTeacher_level() {
        return !TextUtils.isEmpty(this.teacher_level) ? this.teacher_level : "";
    }

    public String getTeacher_name() {
        return !TextUtils.isEmpty(this.teacher_name) ? this.teacher_name : "";
    }

    public String getUserId() {
        return this.userId;
    }

    public void setIsSignedUp(String isSignedUp) {
        this.isSignedUp = isSignedUp;
    }

    public void setRoomEndTimeApply(String roomEndTimeApply) {
        this.roomEndTimeApply = roomEndTimeApply;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomImg(String roomImg) {
        this.roomImg = roomImg;
    }

    public void setRoomIsFree(String roomIsFree) {
        this.roomIsFree = roomIsFree;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setRoomPrice(String roomPrice) {
        this.roomPrice = roomPrice;
    }

    public void setRoomStartTimeApply(String roomStartTimeApply) {
        this.roomStartTimeApply = roomStartTimeApply;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
    }

    public void setTeacherData(TeacherData teacherData) {
        this.teacherData = teacherData;
    }

    public void setTeacher_level(String teacher_level) {
        this.teacher_level = teacher_level;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
