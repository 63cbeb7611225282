/*
 * Holds one lecture entry in a list response, mapping the JSON keys named in the annotations onto
 * camelCase String fields for teacher, price, discount, video and status data. It covers the same
 * keys as LectureDetailsBean except total_time, lecture_subscribed_num, is_subscribed,
 * is_signed_up and lecture_img. No getter substitutes a default, so a key missing from the JSON
 * leaves its getter returning null, and an empty string stays empty. Callers must check for these
 * before comparing flags or parsing numbers.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class LectureListInfoBean {

    /**
     * All fields are Strings, including ids, counts and prices; Gson's string adapter also reads a
     * JSON number as its text, so "12" and 12 both arrive as "12".
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("teacher_level")
    private String teacherLevel;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("teacher_name")
    private String teacherName;
    /**
     * The lecture id is a String here and in the detail bean, so an id taken from a list entry can
     * be handed to detail code without conversion.
     */
    @SerializedName("lecture_id")
    private String lectureId;
    @SerializedName("lecture_title")
    private String lectureTitle;
    @SerializedName("lecture_desc")
    private String lectureDesc;
    /**
     * The price and discount price are raw strings; where the detail bean maps a missing discount
     * price to "0.00", this one returns null.
     */
    @SerializedName("lecture_price")
    private String lecturePrice;
    @SerializedName("lecture_weight")
    private String lectureWeight;
    @SerializedName("lecture_try_min")
    private String lectureTryMin;
    @SerializedName("lecture_status")
    private String lectureStatus;
    @SerializedName("lecture_comment_num")
    private String lectureCommentNum;
    /**
     * Comment count and sales volume are text, so sorting by them compares strings unless the
     * caller parses them first; as text, "9" sorts after "10".
     */
    @SerializedName("lecture_sales_volume")
    private String lectureSalesVolume;
    @SerializedName("lecture_video")
    private String lectureVideo;
    @SerializedName("lecture_video_desc")
    private String lectureVideoDesc;
    /**
     * The discount and free flags carry no fallback here, while LectureDetailsBean reports an
     * empty one as "2"; code shared between the two beans must handle null for list entries.
     */
    @SerializedName("lecture_is_discount")
    private String lectureIsDiscount;
    @SerializedName("lecture_discount_price")
    private String lectureDiscountPrice;
    @SerializedName("lecture_is_free")
    private String lectureIsFree;
    @SerializedName("user_introduce")
    private String userIntroduce;
    @SerializedName("user_introduce_details")
    private String userIntroduceDetails;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTeacherLevel() {
        // Returned unchanged, so a missing level is null here but "" from the detail bean's
        // getter; the teacher name and lecture title getters differ in the same way.
        return teacherLevel;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getLectureId() {
        return lectureId;
    }

    public String getLectureTitle() {
        return lectureTitle;
    }

    public String getLectureDesc() {
        return lectureDesc;
    }

    public String getLecturePrice() {
        return lecturePrice;
    }

    public String getLectureWeight() {
        return lectureWeight;
    }

    public String getLectureTryMin() {
        // Try minutes stay text; parsing needs a null check first because this getter can return
        // null.
        return lectureTryMin;
    }

    public String getLectureStatus() {
        return lectureStatus;
    }

    public String getLectureCommentNum() {
        return lectureCommentNum;
    }

    public String getLectureSalesVolume() {
        return lectureSalesVolume;
    }

    public String getLectureVideo() {
        // Video fields are passed through as received, empty strings included.
        return lectureVideo;
    }

    public String getLectureVideoDesc() {
        return lectureVideoDesc;
    }

    public String getLectureIsDiscount() {
        return lectureIsDiscount;
    }

    public String getLectureDiscountPrice() {
        return lectureDiscountPrice;
    }

    public String getLectureIsFree() {
        return lectureIsFree;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public String getUserIntroduceDetails() {
        return userIntroduceDetails;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setLectureCommentNum(String lectureCommentNum) {
        this.lectureCommentNum = lectureCommentNum;
    }

    public void setLectureDesc(String lectureDesc) {
        this.lectureDesc = lectureDesc;
    }

    public void setLectureDiscountPrice(String lectureDiscountPrice) {
        this.lectureDiscountPrice = lectureDiscountPrice;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public void setLectureIsDiscount(String lectureIsDiscount) {
        this.lectureIsDiscount = lectureIsDiscount;
    }

    public void setLectureIsFree(String lectureIsFree) {
        this.lectureIsFree = lectureIsFree;
    }

    public void setLecturePrice(String lecturePrice) {
        this.lecturePrice = lecturePrice;
    }

    public void setLectureSalesVolume(String lectureSalesVolume) {
        this.lectureSalesVolume = lectureSalesVolume;
    }

    public void setLectureStatus(String lectureStatus) {
        this.lectureStatus = lectureStatus;
    }

    public void setLectureTitle(String lectureTitle) {
        this.lectureTitle = lectureTitle;
    }

    public void setLectureTryMin(String lectureTryMin) {
        this.lectureTryMin = lectureTryMin;
    }

    public void setLectureVideo(String lectureVideo) {
        this.lectureVideo = lectureVideo;
    }

    public void setLectureVideoDesc(String lectureVideoDesc) {
        this.lectureVideoDesc = lectureVideoDesc;
    }

    public void setLectureWeight(String lectureWeight) {
        this.lectureWeight = lectureWeight;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIntroduce(String userIntroduce) {
        // Setters store the given reference as is, null included, with no trimming or validation.
        this.userIntroduce = userIntroduce;
    }

    public void setUserIntroduceDetails(String userIntroduceDetails) {
        this.userIntroduceDetails = userIntroduceDetails;
    }
}
