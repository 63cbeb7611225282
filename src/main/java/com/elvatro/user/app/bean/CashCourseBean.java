/*
 * Holds one course entry whose fields Gson binds from snake_case JSON keys through
 * @SerializedName, with a plain getter and setter for each. Only getIs_buy supplies a default.
 * Every value, including times, scores and counts, stays a string, so callers must parse before
 * doing arithmetic.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CashCourseBean {

    @SerializedName("id")
    private String id;
    @SerializedName("course_id")
    private String courseId;
    /**
     * The JSON key teacher_name fills the field nickName, so the accessor names differ from the
     * key on the wire.
     */
    @SerializedName("teacher_name")
    private String nickName;
    @SerializedName("teacher_level")
    private String teacherLevel;
    @SerializedName("course_title")
    private String courseTitle;
    @SerializedName("course_img")
    private String courseImg;
    @SerializedName("course_start_time")
    private String courseStartTime;
    @SerializedName("course_end_time")
    private String courseEndTime;
    /**
     * Kept as a string that may be null or non-numeric, so parse it with care.
     */
    @SerializedName("need_score")
    private String needScore;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("gift_num")
    private String giftNum;


    private String is_buy;

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    /**
     * Null or empty yields "2", so callers always get a non-null value to compare. Unlike the
     * nested row getter in ChoosingCourseesBean, this one does not trim whitespace.
     */
    public String getIs_buy() {
        if (TextUtils.isEmpty(is_buy)) return "2";
        return is_buy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTeacherLevel(String teacherLevel) {
        this.teacherLevel = teacherLevel;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public void setNeedScore(String needScore) {
        this.needScore = needScore;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTeacherLevel() {
        return teacherLevel;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public String getNeedScore() {
        return needScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGiftNum() {
        return giftNum;
    }
}
