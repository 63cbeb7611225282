/*
 * Holds one course record as strings. Each field is bound to a snake_case JSON key through Gson's
 * SerializedName, so the Java names can differ from the JSON names. Getters and setters pass
 * values through unchanged, so any key missing from the input leaves its field null.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class CostCourseBean {


    /**
     * The separate keys "id" and "course_id" fill two different fields. Renaming either annotation
     * changes which JSON key feeds that field.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_title")
    private String courseTitle;
    @SerializedName("course_img")
    private String courseImg;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("teacher_level")
    private String teacherLevel;
    /**
     * Kept as a string even though the key names a number. Callers must parse it and handle null
     * or non-numeric text.
     */
    @SerializedName("score_num")
    private String scoreNum;
    /**
     * Start and end times are stored as the raw strings received; nothing here parses them or
     * checks their format.
     */
    @SerializedName("course_start_time")
    private String courseStartTime;
    @SerializedName("course_end_time")
    private String courseEndTime;


    /**
     * Bound to "create_time" and returned unchanged, so it stays null when the key is missing.
     */
    @SerializedName("create_time")
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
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

    public String getScoreNum() {
        return scoreNum;
    }

    public void setScoreNum(String scoreNum) {
        this.scoreNum = scoreNum;
    }
}
