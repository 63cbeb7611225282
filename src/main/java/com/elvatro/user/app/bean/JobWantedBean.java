/*
 * Holds one job-seeker record flattened into snake_case fields that match JSON keys by name, plus
 * a resume_info list of WorkExperienceBean entries. Location comes as three id-and-name pairs, for
 * province, city and area. Schooling comes as a school_record code with its school_record_name
 * text. Getters and setters only copy values: int fields read 0 and String and list fields read
 * null when absent, with no defaults or checks.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class JobWantedBean {

    private String self_desc;
    /**
     * status and now_status are two independent int codes; this class attaches no meaning to
     * either value and never derives one from the other.
     */
    private int status;
    private String true_name;
    private String update_time;
    private int work_seniority;
    /**
     * age is stored directly as an int; nothing here derives it from a date field.
     */
    private int age;
    private int area_id;
    private String area_name;
    private int city_id;
    private String city_name;
    /**
     * The contact fields are plain strings with no format check, so contact_mobile can hold any
     * text, or null.
     */
    private String contact_email;
    private String contact_mobile;
    private String contact_name;
    /**
     * Timestamps stay as the strings received; parse them wherever time arithmetic is needed.
     */
    private String create_time;
    private String delete_time;
    /**
     * gender is a raw int code; this class does not map it to text.
     */
    private int gender;
    private String head_img;
    /**
     * Unlike every other *_id field in this class, this one is a String. Compare it with equals,
     * and parse it before matching it against the int ids of JobTypeBean.
     */
    private String job_type_id;
    private String major;
    private int now_status;
    /**
     * pay_max and pay_min are independent ints and nothing here keeps pay_min at or below pay_max,
     * so a range display should not assume that order.
     */
    private int pay_max;
    private int pay_min;
    private String position;
    private int province_id;
    private String province_name;
    private int resume_id;
    private String school;
    /**
     * school_record is the numeric code and school_record_name is its display text; setting one
     * does not update the other.
     */
    private int school_record;
    private String school_record_name;
    private int user_id;
    private String work_experience;

    /**
     * This list is kept apart from the work_experience string above. getResume_info returns the
     * stored list or null, and setResume_info replaces the reference rather than copying the list.
     */
    private List<WorkExperienceBean> resume_info;

    public int getAge() {
        return age;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public int getGender() {
        return gender;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getJob_type_id() {
        return job_type_id;
    }

    public String getMajor() {
        return major;
    }

    public int getNow_status() {
        return now_status;
    }

    public int getPay_max() {
        return pay_max;
    }

    public int getPay_min() {
        return pay_min;
    }

    public String getPosition() {
        return position;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public int getResume_id() {
        return resume_id;
    }

    /**
     * Returns the same list object the bean holds, so adding to it changes this record.
     */
    public List<WorkExperienceBean> getResume_info() {
        return resume_info;
    }

    public String getSchool() {
        return school;
    }

    public int getSchool_record() {
        return school_record;
    }

    public String getSchool_record_name() {
        return school_record_name;
    }

    public String getSelf_desc() {
        return self_desc;
    }

    public int getStatus() {
        return status;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getWork_experience() {
        return work_experience;
    }

    public int getWork_seniority() {
        return work_seniority;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setJob_type_id(String job_type_id) {
        this.job_type_id = job_type_id;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setNow_status(int now_status) {
        this.now_status = now_status;
    }

    public void setPay_max(int pay_max) {
        this.pay_max = pay_max;
    }

    public void setPay_min(int pay_min) {
        this.pay_min = pay_min;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setResume_id(int resume_id) {
        this.resume_id = resume_id;
    }

    public void setResume_info(List<WorkExperienceBean> resume_info) {
        this.resume_info = resume_info;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchool_record(int school_record) {
        this.school_record = school_record;
    }

    public void setSchool_record_name(String school_record_name) {
        this.school_record_name = school_record_name;
    }

    public void setSelf_desc(String self_desc) {
        this.self_desc = self_desc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWork_experience(String work_experience) {
        this.work_experience = work_experience;
    }

    public void setWork_seniority(int work_seniority) {
        this.work_seniority = work_seniority;
    }
}
