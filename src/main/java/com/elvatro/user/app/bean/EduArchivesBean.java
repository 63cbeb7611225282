/*
 * Wraps an archive response, combining the list under the "data" key with the "archivesRules"
 * string. Each list item holds one course record with title, id, pass mark, user score, adoption
 * and state fields. Accessor names differ from some field names, so the JSON keys come from the
 * fields and their annotations, not from the getters. The title, pass mark and score getters
 * replace null or empty values with defaults, and the rest return raw values.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EduArchivesBean {

    @SerializedName("data")
    private List<ArchivesRes> data;
    @SerializedName("archivesRules")
    private String archivesRules;

    public List<ArchivesRes> getArchivesRes() {
        return data;
    }

    public void setArchivesRes(List<ArchivesRes> archivesRes) {
        this.data = archivesRes;
    }

    public String getArchivesRules() {
        return archivesRules;
    }

    public void setArchivesRules(String archivesRules) {
        this.archivesRules = archivesRules;
    }

    public static class ArchivesRes {

        @SerializedName("course_family_name")
        private String courseFamilyName;
        @SerializedName("course_name")
        private String courseName;
        @SerializedName("expire_time")
        private String expireTime;
        @SerializedName("course_title")
        private String courseTitle;
        @SerializedName("pass")
        private String pass;
        @SerializedName("user_total_score")
        private String userTotalScore;
        @SerializedName("is_adopt")
        private String isAdopt;
        @SerializedName("state")
        private String state;
        /**
         * Has no annotation, so it reads the JSON key "id", yet it is exposed as getCourseId and
         * setCourseId.
         */
        private String id;


        public String getCourseFamilyName() {
            return courseFamilyName;
        }

        public void setCourseFamilyName(String courseFamilyName) {
            this.courseFamilyName = courseFamilyName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getCourseTitle() {
            return !TextUtils.isEmpty(courseTitle)?courseTitle:"";
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCourseId() {
            return id;
        }

        public void setCourseId(String id) {
            this.id = id;
        }

        public String getPass() {
            // Pass mark and total score both fall back to "0" when null or empty.
            // EduExamListBean's pass getter returns null in that case.
            return !TextUtils.isEmpty(pass)?pass:"0";
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public String getUserTotalScore() {
            return !TextUtils.isEmpty(userTotalScore)?userTotalScore:"0";
        }

        public void setUserTotalScore(String userTotalScore) {
            this.userTotalScore = userTotalScore;
        }

        public String getIsAdopt() {
            // The adoption flag and state are returned raw and may be null.
            return isAdopt;
        }

        public void setIsAdopt(String isAdopt) {
            this.isAdopt = isAdopt;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
