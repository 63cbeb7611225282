/*
 * Holds one offline course entry parsed from JSON by Gson, with course fields and teacher fields
 * (id, name, level, avatar, introductions) flattened into a single object. Each annotated field
 * reads the snake_case key given in its @SerializedName. Most getters return the stored value
 * unchanged and can return null. The free, membership and discount flags and the two prices have
 * getters that return a fixed string when the stored value is null or empty. Those getters never
 * write the default back, so the field itself stays null or empty.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CourseOfflineBean {

    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_title")
    private String courseTitle;
    @SerializedName("course_sales_volume")
    private String courseSalesVolume;
    @SerializedName("course_img")
    private String courseImg;
    @SerializedName("course_is_free")
    private String courseIsFree;
    @SerializedName("course_start_time")
    private String courseStartTime;
    @SerializedName("course_end_time")
    private String courseEndTime;
    @SerializedName("course_price")
    private String coursePrice;
    @SerializedName("course_address")
    private String courseAddress;
    @SerializedName("course_step")
    private String courseStep;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("course_original_price")
    private String courseOriginalPrice;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("teacher_level")
    private String teacherLevel;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("user_introduce")
    private String userIntroduce;
    @SerializedName("user_introduce_details")
    private String userIntroduceDetails;
    private String course_is_membership;
    private String course_membership_price;
    private String course_is_discount;
    private String course_discount_price;

    public String getCourse_is_membership() {
        // TextUtils.isEmpty is true for both null and "", so a missing key and an empty string
        // both read back as "2". Calling the setter with null also still yields "2" here.
        return !TextUtils.isEmpty(course_is_membership)?course_is_membership:"2";
    }

    public void setCourse_is_membership(String course_is_membership) {
        this.course_is_membership = course_is_membership;
    }

    public String getCourse_membership_price() {
        // Falls back to "0.00" when null or empty. The value stays a String, so callers that
        // calculate with it must parse it, and a non-numeric server value passes through
        // unchanged.
        return !TextUtils.isEmpty(course_membership_price)?course_membership_price:"0.00";
    }

    public void setCourse_membership_price(String course_membership_price) {
        this.course_membership_price = course_membership_price;
    }

    public String getCourse_is_discount() {
        // Same null-or-empty to "2" fallback as the membership flag, so the two flags read alike
        // when absent.
        return !TextUtils.isEmpty(course_is_discount)?course_is_discount:"2";
    }

    public void setCourse_is_discount(String course_is_discount) {
        this.course_is_discount = course_is_discount;
    }

    public String getCourse_discount_price() {
        // Same "0.00" fallback as the membership price. An empty string from the server becomes
        // "0.00", not "".
        return !TextUtils.isEmpty(course_discount_price)?course_discount_price:"0.00";
    }

    public void setCourse_discount_price(String course_discount_price) {
        this.course_discount_price = course_discount_price;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseSalesVolume() {
        return courseSalesVolume;
    }

    public void setCourseSalesVolume(String courseSalesVolume) {
        this.courseSalesVolume = courseSalesVolume;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    /**
     * Unlike coursePrice and courseOriginalPrice, this flag never comes back null: absent or empty
     * reads as "2", matching the membership and discount flags.
     */
    public String getCourseIsFree() {
        return !TextUtils.isEmpty(courseIsFree)?courseIsFree:"2";
    }

    public void setCourseIsFree(String courseIsFree) {
        this.courseIsFree = courseIsFree;
    }

    /**
     * Start and end times are kept as the raw strings the server sent. Nothing here parses them or
     * checks their format.
     */
    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    /**
     * No fallback here, so this returns null when "course_price" was absent. Display code must
     * handle null itself, unlike with the discount and membership prices.
     */
    public String getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public String getCourseAddress() {
        return courseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        this.courseAddress = courseAddress;
    }

    public String getCourseStep() {
        return courseStep;
    }

    public void setCourseStep(String courseStep) {
        this.courseStep = courseStep;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Also has no fallback. The detail bean's getter for the same key returns "" instead of null.
     */
    public String getCourseOriginalPrice() {
        return courseOriginalPrice;
    }

    public void setCourseOriginalPrice(String courseOriginalPrice) {
        this.courseOriginalPrice = courseOriginalPrice;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherLevel() {
        return teacherLevel;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserIntroduce() {
        return userIntroduce;
    }

    public void setUserIntroduce(String userIntroduce) {
        this.userIntroduce = userIntroduce;
    }

    public String getUserIntroduceDetails() {
        return userIntroduceDetails;
    }

    public void setUserIntroduceDetails(String userIntroduceDetails) {
        this.userIntroduceDetails = userIntroduceDetails;
    }
}
