/*
 * Holds one course entry of a learning list, with every value kept as a string; PageLearningBean
 * carries a page of these in its data list. A few getters replace null or empty values with
 * defaults so callers can show them without null checks. Title, nickname and teacher level fall
 * back to an empty string, and schedule falls back to "0". Every other getter returns the stored
 * value as it is, null included.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class MyLearningBean {

    private String user_introduce;
    private String user_introduce_details;
    private String teacher_level;
    private String teacher_id;
    private String course_id;
    private String course_title;
    private String course_img;
    private String course_type;
    private String course_address;
    private String nick_name;
    private String avatar;
    private String course_start_time;
    private String course_end_time;
    private String schedule;

    public String getAvatar() {
        return avatar;
    }

    public String getCourse_address() {
        return course_address;
    }

    public String getCourse_end_time() {
        return course_end_time;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_img() {
        return course_img;
    }

    public String getCourse_start_time() {
        return course_start_time;
    }

    public String getCourse_title() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as "". A string of spaces
        // is not empty and is returned unchanged.
        return !TextUtils.isEmpty(course_title) ? course_title : "";
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getNick_name() {
        return !TextUtils.isEmpty(nick_name) ? nick_name : "";
    }

    /**
     * The default is the numeric string "0", so the result still parses as a number when nothing
     * was set. For example, null or "" gives "0", while "45" is returned as "45".
     */
    public String getSchedule() {
        if (TextUtils.isEmpty(schedule)){
            return "0";
        }

        return schedule;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    /**
     * Uses the same empty-string fallback as the title and nickname getters.
     */
    public String getTeacher_level() {
        return !TextUtils.isEmpty(teacher_level) ? teacher_level : "";
    }

    /**
     * Unlike the defaulted getters, this getter and the other plain ones can return null.
     */
    public String getUser_introduce() {
        return user_introduce;
    }

    public String getUser_introduce_details() {
        return user_introduce_details;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCourse_address(String course_address) {
        this.course_address = course_address;
    }

    public void setCourse_end_time(String course_end_time) {
        this.course_end_time = course_end_time;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCourse_start_time(String course_start_time) {
        this.course_start_time = course_start_time;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_level(String teacher_level) {
        this.teacher_level = teacher_level;
    }

    public void setUser_introduce(String user_introduce) {
        this.user_introduce = user_introduce;
    }

    public void setUser_introduce_details(String user_introduce_details) {
        this.user_introduce_details = user_introduce_details;
    }
}
