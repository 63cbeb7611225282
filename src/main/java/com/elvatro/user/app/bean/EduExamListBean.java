/*
 * Holds one exam list entry parsed from JSON: order, expiry, course id, family name, term and
 * title at the top level, plus a nested "courseConfs" object with its own title, family name,
 * total score and pass mark. None of the getters substitute defaults, so any absent key reads back
 * as null. Title and family name exist at both levels from different JSON keys, so callers choose
 * which level to read.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class EduExamListBean {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_family_name")
    private String courseFamilyName;
    @SerializedName("term")
    private String term;
    @SerializedName("course_title")
    private String courseTitle;
    /**
     * Unlike the snake_case keys above, this key is camelCase, as its annotation states. The
     * object stays null when absent, so getCourseConfs needs a null check before use.
     */
    @SerializedName("courseConfs")
    private CourseConfs courseConfs;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseFamilyName() {
        return courseFamilyName;
    }

    public void setCourseFamilyName(String courseFamilyName) {
        this.courseFamilyName = courseFamilyName;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public CourseConfs getCourseConfs() {
        return courseConfs;
    }

    public void setCourseConfs(CourseConfs courseConfs) {
        this.courseConfs = courseConfs;
    }

    /**
     * Maps the nested "courseConfs" object. All four values are raw strings with no numeric
     * conversion.
     */
    public static class CourseConfs {

        @SerializedName("course_title")
        private String courseTitle;
        @SerializedName("course_family_name")
        private String courseFamilyName;
        @SerializedName("total_score")
        private String totalScore;
        @SerializedName("pass")
        private String pass;

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCourseFamilyName() {
            return courseFamilyName;
        }

        public void setCourseFamilyName(String courseFamilyName) {
            this.courseFamilyName = courseFamilyName;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }
    }
}
