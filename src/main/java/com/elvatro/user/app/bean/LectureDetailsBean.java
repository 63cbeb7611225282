/*
 * Carries the full detail of one lecture, mapped from the JSON keys named in the annotations. It
 * holds teacher info, pricing, discount and free flags, counts, video fields, and the current
 * user's subscription and sign-up state. Several getters normalize missing values: text fields
 * fall back to "", two flags fall back to "2", the discount price falls back to "0.00", and the
 * total time falls back to 0. The remaining getters return whatever was stored, which may be null.
 * Every field is a String or Integer, both serializable, so an instance can be written with Java
 * serialization.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LectureDetailsBean implements Serializable {

    @SerializedName("create_time")
    private String createTime;
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Boxed, so the field itself can tell a missing key (null) apart from zero; getTotalTime hides
     * that difference from callers.
     */
    @SerializedName("total_time")
    private Integer totalTime;
    @SerializedName("teacher_level")
    private String teacherLevel;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("lecture_id")
    private String lectureId;
    @SerializedName("lecture_title")
    private String lectureTitle;
    @SerializedName("lecture_desc")
    private String lectureDesc;
    /**
     * Prices are kept as strings exactly as received, so any arithmetic or comparison needs an
     * explicit parse by the caller.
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
    @SerializedName("lecture_subscribed_num")
    private String lectureSubscribedNum;
    @SerializedName("lecture_sales_volume")
    private String lectureSalesVolume;
    @SerializedName("lecture_video")
    private String lectureVideo;
    @SerializedName("lecture_video_desc")
    private String lectureVideoDesc;
    @SerializedName("lecture_is_discount")
    private String lectureIsDiscount;
    @SerializedName("lecture_discount_price")
    private String lectureDiscountPrice;
    @SerializedName("lecture_is_free")
    private String lectureIsFree;
    @SerializedName("is_subscribed")
    private String isSubscribed;
    @SerializedName("is_signed_up")
    private String isSignedUp;
    @SerializedName("user_introduce")
    private String userIntroduce;
    @SerializedName("user_introduce_details")
    private String userIntroduceDetails;
    private String lecture_img;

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

    public Integer getTotalTime() {
        // A null total returns 0; otherwise intValue() is boxed again into the Integer return
        // type. Callers therefore never get null: an absent key gives 0, and a stored 90 gives 90.
        return totalTime != null ? totalTime.intValue() : 0;
    }

    public String getTeacherLevel() {
        // isEmpty is true for null and "", so both become ""; a lone space passes through as is.
        // The same rule drives the teacher name, title and price getters below.
        return !TextUtils.isEmpty(teacherLevel) ? teacherLevel : "";
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return !TextUtils.isEmpty(teacherName) ? teacherName : "";
    }

    public String getLectureId() {
        return lectureId;
    }

    public String getLectureTitle() {
        return !TextUtils.isEmpty(lectureTitle) ? lectureTitle : "";
    }

    public String getLectureDesc() {
        return lectureDesc;
    }

    public String getLecturePrice() {
        // Returns "" rather than "0.00" for a missing price, so an empty price and an empty
        // discount price read back differently.
        return !TextUtils.isEmpty(lecturePrice) ? lecturePrice : "";
    }

    public String getLectureWeight() {
        return lectureWeight;
    }

    public String getLectureTryMin() {
        // The try-minutes value stays a string; a caller that needs a number must parse it and
        // handle null, which this getter passes through.
        return lectureTryMin;
    }

    public String getLectureStatus() {
        return lectureStatus;
    }

    public String getLectureCommentNum() {
        return lectureCommentNum;
    }

    public String getLectureSubscribedNum() {
        return lectureSubscribedNum;
    }

    public String getLectureSalesVolume() {
        return lectureSalesVolume;
    }

    public String getLectureVideo() {
        return lectureVideo;
    }

    public String getLectureVideoDesc() {
        return lectureVideoDesc;
    }

    public String getLectureIsDiscount() {
        // A null or empty discount flag reads as "2"; getLectureIsFree uses the same fallback, so
        // both flags are non-null for callers.
        return !TextUtils.isEmpty(lectureIsDiscount) ? lectureIsDiscount : "2";
    }

    public String getLectureDiscountPrice() {
        // The "0.00" fallback keeps the returned text parseable as a number: null or "" give
        // "0.00", while "12.50" is returned unchanged.
        return !TextUtils.isEmpty(lectureDiscountPrice) ? lectureDiscountPrice : "0.00";
    }

    public String getLectureIsFree() {
        return !TextUtils.isEmpty(lectureIsFree) ? lectureIsFree : "2";
    }

    public String getIsSubscribed() {
        // Returned raw, unlike the other flag getters, so a response without is_subscribed yields
        // null here, and the same holds for getIsSignedUp.
        return isSubscribed;
    }

    public String getIsSignedUp() {
        return isSignedUp;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public String getUserIntroduceDetails() {
        return userIntroduceDetails;
    }

    public String getLecture_img() {
        return lecture_img;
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

    public void setIsSignedUp(String isSignedUp) {
        this.isSignedUp = isSignedUp;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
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

    public void setLectureSubscribedNum(String lectureSubscribedNum) {
        this.lectureSubscribedNum = lectureSubscribedNum;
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

    public void setTotalTime(Integer totalTime) {
        // Accepts null, which getTotalTime later reports as 0.
        this.totalTime = totalTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    public void setUserIntroduceDetails(String userIntroduceDetails) {
        this.userIntroduceDetails = userIntroduceDetails;
    }

    public void setLecture_img(String lecture_img) {
        this.lecture_img = lecture_img;
    }
}
