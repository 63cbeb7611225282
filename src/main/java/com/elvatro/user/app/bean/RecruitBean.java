/*
 * Holds one job posting: ids, pay range, seniority, education level, location, company and contact
 * details, status, timestamps and a list of tags. Most getters return the raw field. address,
 * city_name, province_name and school_record_name become "" when null or empty, is_delivery
 * defaults to "0", and status defaults to "2". Defaults apply only when reading, so setters store
 * whatever they are given, including null.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.util.List;

public class RecruitBean {

    /**
     * The numeric ids are primitive ints, so each one reads as 0 when never set.
     */
    private int recruit_id;
    private int user_id;
    private int job_type_id;
    private int province_id;
    private int city_id;
    private int area_id;
    /**
     * pay_min and pay_max are independent ints; nothing here checks that pay_min ≤ pay_max.
     */
    private int pay_min;
    private int pay_max;
    private int work_seniority;
    /**
     * This is kept as a string, and getIs_delivery supplies "0" when it is empty.
     */
    private String is_delivery;
    private String position;
    private String status;
    private String create_time;
    private String update_time;
    private String address;
    private String company_name;
    /**
     * school_record holds a numeric code and school_record_name holds its text, stored separately
     * with no link enforced between them.
     */
    private int school_record;
    private String school_record_name;
    private String recruit_desc;
    private String position_require;
    private String seniority_desc;
    private String company_desc;
    private String contact_name;
    private String contact_mobile;
    private String contact_email;
    private String job_type_name;
    private String parent_job_type_name;
    private String delete_time;
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * The tag list can be null, and its elements carry their own selection flag.
     */
    private List<RecruitTagBean> tagName;

    /**
     * A null or empty address becomes "".
     */
    public String getAddress() {
        return !TextUtils.isEmpty(address) ? address : "";
    }

    public int getArea_id() {
        return area_id;
    }

    /**
     * Unlike city_name and province_name, area_name gets no default, so this can return null.
     */
    public String getArea_name() {
        return area_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {

        // A null or empty city name becomes "".
        return !TextUtils.isEmpty(city_name) ? city_name : "";
    }

    public String getCompany_desc() {
        return company_desc;
    }

    public String getCompany_name() {
        return company_name;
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
    /**
     * If is_delivery is null or empty, this returns "0". For example, null gives "0" and "1" gives
     * "1".
     */
    public String getIs_delivery() {
        return !TextUtils.isEmpty(is_delivery) ? is_delivery : "0";
    }

    public int getJob_type_id() {
        return job_type_id;
    }

    public String getJob_type_name() {
        return job_type_name;
    }

    public String getParent_job_type_name() {
        return parent_job_type_name;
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

    public String getPosition_require() {
        return position_require;
    }

    public int getProvince_id() {
        return province_id;
    }

    /**
     * A null or empty province name becomes "".
     */
    public String getProvince_name() {
        return !TextUtils.isEmpty(province_name) ? province_name : "";
    }

    public String getRecruit_desc() {
        return recruit_desc;
    }

    public int getRecruit_id() {
        return recruit_id;
    }

    public int getSchool_record() {
        return school_record;
    }

    public String getSchool_record_name() {
        // A null or empty education text becomes "", while the numeric school_record is still
        // returned as stored.
        return !TextUtils.isEmpty(school_record_name) ? school_record_name : "";
    }

    public String getSeniority_desc() {
        return seniority_desc;
    }

    public String getStatus() {
        // If status is null or empty, this returns "2". For example, "" gives "2" and "1" gives
        // "1".
        return !TextUtils.isEmpty(status) ? status : "2";
    }

    /**
     * This returns the stored list reference without copying it, so the result may be null.
     */
    public List<RecruitTagBean> getTagName() {
        return tagName;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWork_seniority() {
        return work_seniority;
    }

    /**
     * The value is stored as is. Passing null still makes getAddress return "".
     */
    public void setAddress(String address) {
        this.address = address;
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

    public void setCompany_desc(String company_desc) {
        this.company_desc = company_desc;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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
    /**
     * For example, after setIs_delivery(null), getIs_delivery returns "0".
     */
    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    public void setJob_type_id(int job_type_id) {
        this.job_type_id = job_type_id;
    }

    public void setJob_type_name(String job_type_name) {
        this.job_type_name = job_type_name;
    }

    public void setParent_job_type_name(String parent_job_type_name) {
        this.parent_job_type_name = parent_job_type_name;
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

    public void setPosition_require(String position_require) {
        this.position_require = position_require;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRecruit_desc(String recruit_desc) {
        this.recruit_desc = recruit_desc;
    }

    public void setRecruit_id(int recruit_id) {
        this.recruit_id = recruit_id;
    }

    public void setSchool_record(int school_record) {
        this.school_record = school_record;
    }

    public void setSchool_record_name(String school_record_name) {
        this.school_record_name = school_record_name;
    }

    public void setSeniority_desc(String seniority_desc) {
        this.seniority_desc = seniority_desc;
    }

    /**
     * For example, after setStatus(""), getStatus returns "2" rather than the empty string.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list are visible
     * through getTagName.
     */
    public void setTagName(List<RecruitTagBean> tagName) {
        this.tagName = tagName;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWork_seniority(int work_seniority) {
        this.work_seniority = work_seniority;
    }
}
