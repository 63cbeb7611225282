/*
 * Holds the detail record of one room. Gson's @SerializedName links each snake_case JSON key to a
 * camelCase field, and the fields declared without the annotation keep the key's own spelling as
 * their name. Every field is a String except the nested teacher record, so numbers, flags and
 * times arrive as text and are not parsed here. Most getters return the stored value untouched,
 * but several replace a null or zero-length value with a fixed default and one adds text to the
 * count, so a getter's result can differ from what was set or received.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RoomDetailsBean {
    @SerializedName("course_cate_id")
    private String courseCateId;
    @SerializedName("course_cate_id_second")
    private String courseCateIdSecond;
    @SerializedName("course_cate_name")
    private String courseCateName;
    @SerializedName("course_cate_name_second")
    private String courseCateNameSecond;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("extend_id")
    private String extendId;
    @SerializedName("industry_type")
    private String industryType;
    @SerializedName("is_banned")
    private String isBanned;
    @SerializedName("is_open_audio")
    private String isOpenAudio;
    @SerializedName("is_open_camera")
    private String isOpenCamera;
    private String is_signed_up;
    private String is_start;
    @SerializedName("room_assistant_id")
    private String roomAssistantId;
    @SerializedName("room_desc")
    private String roomDesc;
    @SerializedName("room_end_time")
    private String roomEndTime;
    @SerializedName("room_end_time_apply")
    private String roomEndTimeApply;
    @SerializedName("room_fname")
    private String roomFname;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("room_img")
    private String roomImg;
    @SerializedName("room_is_free")
    private String roomIsFree;
    @SerializedName("room_mike_status")
    private String roomMikeStatus;
    @SerializedName("room_name")
    private String roomName;
    @SerializedName("room_notice")
    private String roomNotice;
    @SerializedName("room_num")
    private String roomNum;
    @SerializedName("room_price")
    private String roomPrice;
    @SerializedName("room_sn")
    private String roomSn;
    @SerializedName("room_start_status")
    private String roomStartStatus;
    @SerializedName("room_start_time")
    private String roomStartTime;
    @SerializedName("room_start_time_apply")
    private String roomStartTimeApply;
    @SerializedName("room_status")
    private String roomStatus;
    @SerializedName("room_type")
    private String roomType;
    private String room_discount_price;
    private String room_is_discount;
    private String room_is_membership;
    private String room_membership_price;
    /**
     * The nested teacher object stays null when the teacher_data key is absent, and getTeacherData
     * hands back this same reference rather than a copy.
     */
    @SerializedName("teacher_data")
    private TeacherDataBean teacherData;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("user_id")
    private String userId;

    public String getCourseCateId() {
        return this.courseCateId;
    }

    public String getCourseCateIdSecond() {
        return this.courseCateIdSecond;
    }

    public String getCourseCateName() {
        return this.courseCateName;
    }

    public String getCourseCateNameSecond() {
        return this.courseCateNameSecond;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeleteTime() {
        return this.deleteTime;
    }

    public String getExtendId() {
        return this.extendId;
    }

    public String getIndustryType() {
        return this.industryType;
    }

    public String getIsBanned() {
        return this.isBanned;
    }

    public String getIsOpenAudio() {
        return this.isOpenAudio;
    }

    public String getIsOpenCamera() {
        return this.isOpenCamera;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either yields the default "2"; any other
     * text, even a single space, is returned as stored. For example, a missing key gives "2" and
     * "1" gives "1".
     */
    public String getIs_signed_up() {
        return !TextUtils.isEmpty(this.is_signed_up) ? this.is_signed_up : "2";
    }

    /**
     * Same fallback as getIs_signed_up: a null or empty is_start reads as "2".
     */
    public String getIs_start() {
        return !TextUtils.isEmpty(this.is_start) ? this.is_start : "2";
    }

    public String getRoomAssistantId() {
        return this.roomAssistantId;
    }

    public String getRoomDesc() {
        return this.roomDesc;
    }

    public String getRoomEndTime() {
        return this.roomEndTime;
    }

    public String getRoomEndTimeApply() {
        return this.roomEndTimeApply;
    }

    public String getRoomFname() {
        return this.roomFname;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getRoomImg() {
        return this.roomImg;
    }

    /**
     * Falls back to "2" when room_is_free is null or empty; RoomInfoBean.getRoomIsFree has no such
     * fallback, so the same key can read differently depending on which bean parsed it.
     */
    public String getRoomIsFree() {
        return !TextUtils.isEmpty(this.roomIsFree) ? this.roomIsFree : "2";
    }

    public String getRoomMikeStatus() {
        return this.roomMikeStatus;
    }

    /**
     * Returns "" instead of null so callers can show or concatenate the name without a null check;
     * an empty stored name also comes back as "".
     */
    public String getRoomName() {
        return !TextUtils.isEmpty(this.roomName) ? this.roomName : "";
    }

    public String getRoomNotice() {
        return this.roomNotice;
    }

    /**
     * Builds display text rather than returning the raw count: a stored "15" becomes "15人在学", and
     * null or "" becomes "0人在学". The suffix is added on every call, so passing this result back
     * into setRoomNum would store the suffix and the next read would carry it twice.
     */
    public String getRoomNum() {
        return !TextUtils.isEmpty(this.roomNum) ? this.roomNum + "人在学" : "0人在学";
    }

    /**
     * A missing or empty price reads as "0.00"; the stored text is not parsed or reformatted, so
     * "5" stays "5" rather than "5.00".
     */
    public String getRoomPrice() {
        return !TextUtils.isEmpty(this.roomPrice) ? this.roomPrice : "0.00";
    }

    public String getRoomSn() {
        return this.roomSn;
    }

    /**
     * A null or empty room_start_status reads as "3", a different default from the "2" used by the
     * flag getters.
     */
    public String getRoomStartStatus() {
        return !TextUtils.isEmpty(this.roomStartStatus) ? this.roomStartStatus : "3";
    }

    public String getRoomStartTime() {
        return this.roomStartTime;
    }

    public String getRoomStartTimeApply() {
        return this.roomStartTimeApply;
    }

    public String getRoomStatus() {
        return this.roomStatus;
    }

    public String getRoomType() {
        return this.roomType;
    }

    /**
     * Unlike the two flag getters that follow, the discount price has no fallback and returns null
     * when the key was missing.
     */
    public String getRoom_discount_price() {
        return this.room_discount_price;
    }

    /**
     * A null or empty room_is_discount reads as "2", matching the other flag defaults in this
     * class.
     */
    public String getRoom_is_discount() {
        return !TextUtils.isEmpty(this.room_is_discount) ? this.room_is_discount : "2";
    }

    /**
     * Same "2" fallback for room_is_membership, while getRoom_membership_price below returns null
     * when absent.
     */
    public String getRoom_is_membership() {
        return !TextUtils.isEmpty(this.room_is_membership) ? this.room_is_membership : "2";
    }

    public String getRoom_membership_price() {
        return this.room_membership_price;
    }

    public TeacherDataBean getTeacherData() {
        return this.teacherData;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCourseCateId(String courseCateId) {
        this.courseCateId = courseCateId;
    }

    public void setCourseCateIdSecond(String courseCateIdSecond) {
        this.courseCateIdSecond = courseCateIdSecond;
    }

    public void setCourseCateName(String courseCateName) {
        this.courseCateName = courseCateName;
    }

    public void setCourseCateNameSecond(String courseCateNameSecond) {
        this.courseCateNameSecond = courseCateNameSecond;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIsBanned(String isBanned) {
        this.isBanned = isBanned;
    }

    public void setIsOpenAudio(String isOpenAudio) {
        this.isOpenAudio = isOpenAudio;
    }

    public void setIsOpenCamera(String isOpenCamera) {
        this.isOpenCamera = isOpenCamera;
    }

    /**
     * Stores the raw value, including null; the "2" default is applied only when reading through
     * getIs_signed_up.
     */
    public void setIs_signed_up(String is_signed_up) {
        this.is_signed_up = is_signed_up;
    }

    public void setIs_start(String is_start) {
        this.is_start = is_start;
    }

    public void setRoomAssistantId(String roomAssistantId) {
        this.roomAssistantId = roomAssistantId;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setRoomEndTime(String roomEndTime) {
        this.roomEndTime = roomEndTime;
    }

    public void setRoomEndTimeApply(String roomEndTimeApply) {
        this.roomEndTimeApply = roomEndTimeApply;
    }

    public void setRoomFname(String roomFname) {
        this.roomFname = roomFname;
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

    public void setRoomMikeStatus(String roomMikeStatus) {
        this.roomMikeStatus = roomMikeStatus;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    /**
     * Expects the bare count, since getRoomNum appends its own suffix on each read.
     */
    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setRoomPrice(String roomPrice) {
        this.roomPrice = roomPrice;
    }

    public void setRoomSn(String roomSn) {
        this.roomSn = roomSn;
    }

    public void setRoomStartStatus(String roomStartStatus) {
        this.roomStartStatus = roomStartStatus;
    }

    public void setRoomStartTime(String roomStartTime) {
        this.roomStartTime = roomStartTime;
    }

    public void setRoomStartTimeApply(String roomStartTimeApply) {
        this.roomStartTimeApply = roomStartTimeApply;
    }

    public void setRoomStatus(String roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoom_discount_price(String room_discount_price) {
        this.room_discount_price = room_discount_price;
    }

    public void setRoom_is_discount(String room_is_discount) {
        this.room_is_discount = room_is_discount;
    }

    public void setRoom_is_membership(String room_is_membership) {
        this.room_is_membership = room_is_membership;
    }

    public void setRoom_membership_price(String room_membership_price) {
        this.room_membership_price = room_membership_price;
    }

    public void setTeacherData(TeacherDataBean teacherData) {
        this.teacherData = teacherData;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
