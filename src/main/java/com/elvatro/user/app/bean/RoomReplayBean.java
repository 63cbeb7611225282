/*
 * Holds one course record together with its teacher's profile as a flat Gson mapping, with each
 * field carrying @SerializedName set to its exact snake_case JSON key. All eighteen fields are
 * Strings, including prices, sales volume and start and end times, so no parsing or formatting
 * happens here. No getter applies a default: each returns what Gson or a setter stored, which is
 * null whenever the key was missing.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class RoomReplayBean {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("course_address")
    private String courseAddress;
    @SerializedName("course_end_time")
    private String courseEndTime;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_img")
    private String courseImg;
    /**
     * Kept as text with no fallback, unlike the room beans' free flags that default to "2", so
     * callers comparing it must handle null.
     */
    @SerializedName("course_is_free")
    private String courseIsFree;
    /**
     * Original and current price are separate strings; any comparison or arithmetic between them
     * has to parse both first, and either may be null or non-numeric.
     */
    @SerializedName("course_original_price")
    private String courseOriginalPrice;
    @SerializedName("course_price")
    private String coursePrice;
    /**
     * The sales volume is stored and returned as plain text; no suffix is added, in contrast to
     * RoomDetailsBean.getRoomNum.
     */
    @SerializedName("course_sales_volume")
    private String courseSalesVolume;
    /**
     * Start and end times are raw strings in whatever format the JSON held; nothing here checks
     * that the end follows the start.
     */
    @SerializedName("course_start_time")
    private String courseStartTime;
    @SerializedName("course_step")
    private String courseStep;
    @SerializedName("course_title")
    private String courseTitle;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("teacher_level")
    private String teacherLevel;
    /**
     * The teacher fields sit at the top level of this record rather than in a nested object, so
     * one Gson pass fills them alongside the course fields.
     */
    @SerializedName("teacher_mobile")
    private String teacherMobile;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("user_introduce")
    private String userIntroduce;
    /**
     * Both introduction fields are independent strings; nothing here derives the details text from
     * the shorter one.
     */
    @SerializedName("user_introduce_details")
    private String userIntroduceDetails;

    public String getAvatar() {
        return this.avatar;
    }

    public String getCourseAddress() {
        return this.courseAddress;
    }

    public String getCourseEndTime() {
        return this.courseEndTime;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getCourseImg() {
        return this.courseImg;
    }

    public String getCourseIsFree() {
        return this.courseIsFree;
    }

    public String getCourseOriginalPrice() {
        return this.courseOriginalPrice;
    }

    public String getCoursePrice() {
        return this.coursePrice;
    }

    public String getCourseSalesVolume() {
        return this.courseSalesVolume;
    }

    public String getCourseStartTime() {
        return this.courseStartTime;
    }

    public String getCourseStep() {
        return this.courseStep;
    }

    public String getCourseTitle() {
        return this.courseTitle;
    }

    public String getTeacherId() {
        return this.teacherId;
    }

    public String getTeacherLevel() {
        return this.teacherLevel;
    }

    public String getTeacherMobile() {
        return this.teacherMobile;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public String getUserIntroduce() {
        return this.userIntroduce;
    }

    public String getUserIntroduceDetails() {
        return this.userIntroduceDetails;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCourseAddress(String courseAddress) {
        this.courseAddress = courseAddress;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseIsFree(String courseIsFree) {
        this.courseIsFree = courseIsFree;
    }

    public void setCourseOriginalPrice(String courseOriginalPrice) {
        this.courseOriginalPrice = courseOriginalPrice;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseSalesVolume(String courseSalesVolume) {
        this.courseSalesVolume = courseSalesVolume;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public void setCourseStep(String courseStep) {
        this.courseStep = courseStep;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public void setTeacherMobile(String teacherMobile) {
        this.teacherMobile = teacherMobile;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    public void setUserIntroduceDetails(String userIntroduceDetails) {
        this.userIntroduceDetails = userIntroduceDetails;
    }
}
