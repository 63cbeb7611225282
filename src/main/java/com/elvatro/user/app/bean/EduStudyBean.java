/*
 * Holds one course record as Gson reads it from JSON, each field bound to a snake_case key by
 * @SerializedName. Every value, including price, times, status and term, stays a String, so
 * callers must parse or compare them themselves. A key missing from the JSON leaves its field
 * null, and no getter supplies a default.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder with only the implicit no-argument constructor; Gson fills it through its fields,
 * and the setters serve code that builds or edits records by hand.
 */
public class EduStudyBean {

    @SerializedName("course_family_name")
    private String courseFamilyName;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("course_price")
    private String coursePrice;
    @SerializedName("expire_time")
    private String expireTime;
    /**
     * The "id" key is read separately from "course_id" and "order_id", so each record carries
     * three distinct identifiers.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("order_id")
    private String orderId;
    /**
     * Kept as the raw string from the response; no date parsing happens here, and the same holds
     * for expire_time.
     */
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("study_status")
    private String studyStatus;
    @SerializedName("term")
    private String term;

    public String getCourseFamilyName() {
        return courseFamilyName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public String getTerm() {
        return term;
    }

    public void setCourseFamilyName(String courseFamilyName) {
        this.courseFamilyName = courseFamilyName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
