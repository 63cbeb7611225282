/*
 * Represents one item in a collection list, carrying course fields (title, image, times, region
 * names) and teacher fields (name, level, introduction) in the same object. getItemType passes the
 * int type to a multi-type adapter so it can pick a row layout. Many getters map null or empty
 * strings to "", so text can be bound without null checks. getAddressDetails and getRel_address
 * build a location string from the province, city and area getters rather than from a stored
 * address.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCollectionBean implements MultiItemEntity {
    /**
     * Not annotated, so it is filled from a JSON key named type or through setType; when unset it
     * is 0, and getItemType passes it on unchanged.
     */
    private int type;

    private String learn_id;
    private String course_id; // 课程ID
    private String collect_time; // 收藏日期
    /**
     * Gson reads this field from either course_title or title, so one class can parse payloads
     * that use either key.
     */
    @SerializedName(value = "course_title", alternate = {"title"})
    private String course_title; // 标题
    /**
     * Same pattern: course_img or img both land in courseImg.
     */
    @SerializedName(value = "course_img",alternate = {"img"})
    private String courseImg; // 封面
    private String course_type; // 课程类型
    private String course_start_time; // 开课时间
    private String course_end_time; // 结课时间
    private String course_address; // 地点
    private String area_name;
    private String province_name;
    private String city_name;
    private String rel_address;


    private String teacher_id; // 老师ID
    private String comment; // 评论
    private String avatar; // 老师头像
    private String office; // 职务或企业
    private String create_time;

    private String mobile; // 手机号
    private String teacher_name; // 名字
    private String skilled; // 擅长
    private String user_introduce; // 介绍
    private String industry_type; // 擅长产业类型
    private String user_introduce_details; // 详细介绍
    private String teacher_level; // 老师级别

    /**
     * Skips the city when it equals the province, so the region is not printed twice. For example,
     * province "A", city "A", area "B" gives "AB", while "A", "C", "B" gives "ACB". Each getter
     * returns "" for null, so missing parts never appear as "null" and all-missing yields "".
     * Missing province and city compare equal and take the first branch with the same result.
     */
    public String getAddressDetails() {
        if (getProvince_name().equals(getCity_name())){
            return getProvince_name()+getArea_name();
        }else {
            return getProvince_name()+getCity_name()+getArea_name();
        }
    }

    public String getArea_name() {
        return TextUtils.isEmpty(area_name)?"":area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getProvince_name() {
        return TextUtils.isEmpty(province_name)?"":province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return TextUtils.isEmpty(city_name)?"":city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getRel_address() {
        // Returns the composed address, not the rel_address field, so setRel_address has no effect
        // on what this getter returns.
        return getAddressDetails();
    }

    public void setRel_address(String rel_address) {
        this.rel_address = rel_address;
    }

    public String getTeacher_level() {
        return TextUtils.isEmpty(teacher_level)?"":teacher_level;
    }

    public void setTeacher_level(String teacher_level) {
        this.teacher_level = teacher_level;
    }

    public String getIndustry_type() {
        return TextUtils.isEmpty(industry_type)?"":industry_type;
    }

    public void setIndustry_type(String industry_type) {
        this.industry_type = industry_type;
    }

    public String getUser_introduce_details() {
        // Unlike user_introduce, returns the raw field, so it may be null.
        return user_introduce_details;
    }

    public void setUser_introduce_details(String user_introduce_details) {
        this.user_introduce_details = user_introduce_details;
    }

    public String getLearn_id() {
        return learn_id;
    }

    public void setLearn_id(String learn_id) {
        this.learn_id = learn_id;
    }

    public String getUser_introduce() {
        return TextUtils.isEmpty(user_introduce)?"":user_introduce;
    }

    public void setUser_introduce(String user_introduce) {
        this.user_introduce = user_introduce;
    }

    public String getMobile() {
        // Mobile, skilled, avatar, comment and the id fields return raw values and may be null;
        // only the getters with isEmpty checks never return null.
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTeacher_name() {
        return TextUtils.isEmpty(teacher_name)?"":teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getSkilled() {
        return skilled;
    }

    public void setSkilled(String skilled) {
        this.skilled = skilled;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCollect_time() {
        return collect_time;
    }

    public void setCollect_time(String collect_time) {
        this.collect_time = collect_time;
    }

    public String getCourse_title() {
        return TextUtils.isEmpty(course_title)?"":course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getCourse_start_time() {
        return course_start_time;
    }

    public void setCourse_start_time(String course_start_time) {
        this.course_start_time = course_start_time;
    }

    public String getCourse_end_time() {
        return course_end_time;
    }

    public void setCourse_end_time(String course_end_time) {
        this.course_end_time = course_end_time;
    }

    public String getCourse_address() {
        // Returns "" for null or empty course_address, unlike course_start_time and
        // course_end_time, which may be null.
        return TextUtils.isEmpty(course_address)?"":course_address;
    }

    public void setCourse_address(String course_address) {
        this.course_address = course_address;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOffice() {
        return TextUtils.isEmpty(office)?"":office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public int getItemType() {
        return getType();
    }
}
