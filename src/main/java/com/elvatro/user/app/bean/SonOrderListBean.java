/*
 * Holds one course order row, mapped by Gson through its snake_case field names. Those field names
 * must not be renamed without breaking the mapping.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class SonOrderListBean  {

    private String avatar;
    private String course_address;
    private String course_end_time;
    private String course_img;
    private String course_start_time;
    private String course_title;
    /**
     * Primitive int, so a missing key leaves 0 and can't be told apart from a sent 0.
     */
    private int room_status;
    private String teacher_id;
    private String teacher_level;
    private String teacher_mobile;
    private String teacher_name;

    private String user_introduce;

    private String user_introduce_details;



    public String getAvatar() {
        return avatar;
    }

    public String getCourse_address() {
        // TextUtils.isEmpty treats null and "" alike, so this returns "" for both and never null.
        // The other guarded getters here follow the same pattern. The unguarded ones, such as
        // getAvatar, getCourse_img, getTeacher_id, getTeacher_mobile and the introduce getters,
        // can return null.
        return !TextUtils.isEmpty(course_address)?course_address:"";
    }

    public String getCourse_end_time() {
        return !TextUtils.isEmpty(course_end_time)?course_end_time:"";
    }

    public String getCourse_img() {
        return course_img;
    }

    public String getCourse_start_time() {
        return !TextUtils.isEmpty(course_start_time)?course_start_time:"";
    }

    public String getCourse_title() {
        return !TextUtils.isEmpty(course_title)?course_title:"";
    }

    public int getRoom_status() {
        return room_status;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_level() {
        return !TextUtils.isEmpty(teacher_level)?teacher_level:"";
    }

    public String getTeacher_mobile() {
        return teacher_mobile;
    }

    public String getTeacher_name() {
        return !TextUtils.isEmpty(teacher_name)?teacher_name:"";
    }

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

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCourse_start_time(String course_start_time) {
        this.course_start_time = course_start_time;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_level(String teacher_level) {
        this.teacher_level = teacher_level;
    }

    public void setTeacher_mobile(String teacher_mobile) {
        this.teacher_mobile = teacher_mobile;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setUser_introduce(String user_introduce) {
        this.user_introduce = user_introduce;
    }

    public void setUser_introduce_details(String user_introduce_details) {
        this.user_introduce_details = user_introduce_details;
    }
}
