/*
 * Holds one course listing. Most fields are bound to snake_case JSON keys through Gson's
 * SerializedName, and the two membership fields are matched by their own names. Getters supply
 * defaults for missing values so callers can show or compare them without null checks: "2" for the
 * three is flags, "0.00" for most prices, "0" for sales volume and "" for text. Ids, courseImg,
 * avatar, courseAddress and the two introduction texts are returned as stored and may be null.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CourseBean {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_title")
    private String courseTitle;
    @SerializedName("course_img")
    private String courseImg;
    @SerializedName("course_original_price")
    private String courseOriginalPrice;
    @SerializedName("course_discount_price")
    private String courseDiscountPrice;
    /**
     * courseIsDiscount and courseIsFree both read as "2" when missing, so a missing key and an
     * explicit "2" look the same to callers.
     */
    @SerializedName("course_is_discount")
    private String courseIsDiscount;
    @SerializedName("course_is_free")
    private String courseIsFree;
    @SerializedName("course_start_time")
    private String courseStartTime;
    @SerializedName("course_end_time")
    private String courseEndTime;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("teacher_level")
    private String teacherLevel;
    @SerializedName("course_address")
    private String courseAddress;
    /**
     * This is separate from the original and discount prices. Its getter falls back to "0.00".
     */
    @SerializedName("course_price")
    private String coursePrice;
    @SerializedName("course_sales_volume")
    private String courseSalesVolume;


    /**
     * Both introduction texts are returned as stored with no default, unlike most other text
     * getters.
     */
    @SerializedName("user_introduce_details")
    private String userIntroduceDetails;
    @SerializedName("user_introduce")
    private String userIntroduce;


    /**
     * These fields have no SerializedName, so Gson fills them from keys spelled exactly like the
     * field names.
     */
    private String course_is_membership;
    private String course_membership_price;

    public String getUserIntroduceDetails() {
        return userIntroduceDetails;
    }

    public void setUserIntroduceDetails(String userIntroduceDetails) {
        this.userIntroduceDetails = userIntroduceDetails;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    /**
     * Uses the same "2" fallback as the other two flags.
     */
    public String getCourse_is_membership() {
        return !TextUtils.isEmpty(course_is_membership) ? course_is_membership : "2";
    }

    public void setCourse_is_membership(String course_is_membership) {
        this.course_is_membership = course_is_membership;
    }

    /**
     * Falls back to "0.00", so a missing membership price is formatted like the other prices.
     */
    public String getCourse_membership_price() {
        return !TextUtils.isEmpty(course_membership_price) ? course_membership_price : "0.00";
    }

    public void setCourse_membership_price(String course_membership_price) {
        this.course_membership_price = course_membership_price;
    }

    /**
     * The "0" fallback keeps a missing count parseable as a number.
     */
    public String getCourseSalesVolume() {
        return !TextUtils.isEmpty(courseSalesVolume) ? courseSalesVolume : "0";
    }

    public void setCourseSalesVolume(String courseSalesVolume) {
        this.courseSalesVolume = courseSalesVolume;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return !TextUtils.isEmpty(courseTitle) ? courseTitle : "";
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    /**
     * Unlike the other prices, a missing original price becomes "" rather than "0.00". Parsing it
     * as a number therefore needs an empty check.
     */
    public String getCourseOriginalPrice() {
        return !TextUtils.isEmpty(courseOriginalPrice) ? courseOriginalPrice : "";
    }

    public void setCourseOriginalPrice(String courseOriginalPrice) {
        this.courseOriginalPrice = courseOriginalPrice;
    }

    /**
     * The condition is written the other way round from its neighbours, but the result follows the
     * same rule: null or empty becomes "0.00".
     */
    public String getCourseDiscountPrice() {
        return TextUtils.isEmpty(courseDiscountPrice) ? "0.00" : courseDiscountPrice;
    }

    public void setCourseDiscountPrice(String courseDiscountPrice) {
        this.courseDiscountPrice = courseDiscountPrice;
    }

    public String getCourseIsDiscount() {
        return !TextUtils.isEmpty(courseIsDiscount) ? courseIsDiscount : "2";
    }

    public void setCourseIsDiscount(String courseIsDiscount) {
        this.courseIsDiscount = courseIsDiscount;
    }

    public String getCourseIsFree() {
        return !TextUtils.isEmpty(courseIsFree) ? courseIsFree : "2";
    }

    public void setCourseIsFree(String courseIsFree) {
        this.courseIsFree = courseIsFree;
    }

    public String getCourseStartTime() {
        return !TextUtils.isEmpty(courseStartTime) ? courseStartTime : "";
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getCourseEndTime() {
        return !TextUtils.isEmpty(courseEndTime) ? courseEndTime : "";
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return !TextUtils.isEmpty(teacherName) ? teacherName : "";
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Returned as stored, so a missing avatar gives null rather than "".
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTeacherLevel() {
        return !TextUtils.isEmpty(teacherLevel) ? teacherLevel : "";
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public String getCourseAddress() {
        return courseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        this.courseAddress = courseAddress;
    }

    public String getCoursePrice() {
        return !TextUtils.isEmpty(coursePrice) ? coursePrice : "0.00";
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }
}
