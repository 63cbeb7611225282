/*
 * Models a graded exam response decoded by Gson. It holds the course's scoring values in CourseRe,
 * the questions as ExamBean entries, the answers with the correct option for each, a pass flag and
 * a total score. Scores and the pass flag stay Strings and are not computed or compared here, so
 * any pass check is left to callers. No getter supplies a default.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamResultBean {

    /**
     * This CourseRe is the nested class below, not EduStudyInfoBean.CourseRe; the two share a name
     * but hold different keys.
     */
    @SerializedName("courseRe")
    private CourseRe courseRe;
    /**
     * Questions and answers come as separate lists, and nothing here pairs them. subject_id is the
     * field both sides carry for matching.
     */
    @SerializedName("examination")
    private List<ExamBean> examination;
    @SerializedName("is_pass")
    private String isPass;
    @SerializedName("userAnswer")
    private List<UserAnswer> userAnswer;
    @SerializedName("user_total_score")
    private String userTotalScore;

    public CourseRe getCourseRe() {
        return courseRe;
    }

    public List<ExamBean> getExamination() {
        return examination;
    }

    public String getIsPass() {
        return isPass;
    }

    public List<UserAnswer> getUserAnswer() {
        return userAnswer;
    }

    public String getUserTotalScore() {
        return userTotalScore;
    }

    public void setCourseRe(CourseRe courseRe) {
        this.courseRe = courseRe;
    }

    public void setExamination(List<ExamBean> examination) {
        this.examination = examination;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setUserAnswer(List<UserAnswer> userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setUserTotalScore(String userTotalScore) {
        this.userTotalScore = userTotalScore;
    }

    /**
     * One graded answer, holding the chosen option and the correct one side by side as Strings.
     * Deciding right or wrong means comparing them, for example with equals, which is sensitive to
     * case and to character order.
     */
    public static class UserAnswer {

        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("subject_type")
        private String subjectType;
        @SerializedName("true_option")
        private String trueOption;
        @SerializedName("user_option")
        private String userOption;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getTrueOption() {
            return trueOption;
        }

        public String getUserOption() {
            return userOption;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setTrueOption(String trueOption) {
            this.trueOption = trueOption;
        }

        public void setUserOption(String userOption) {
            this.userOption = userOption;
        }
    }

    /**
     * Scoring values for the exam. many_score and single_score sit beside total_score and pass,
     * all as Strings, with no arithmetic linking them here.
     */
    public static class CourseRe {

        @SerializedName("course_family_name")
        private String courseFamilyName;
        @SerializedName("course_title")
        private String courseTitle;
        @SerializedName("many_score")
        private String manyScore;
        @SerializedName("pass")
        private String pass;
        @SerializedName("single_score")
        private String singleScore;
        @SerializedName("total_score")
        private String totalScore;

        public String getCourseFamilyName() {
            return courseFamilyName;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getManyScore() {
            return manyScore;
        }

        public String getPass() {
            return pass;
        }

        public String getSingleScore() {
            return singleScore;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setCourseFamilyName(String courseFamilyName) {
            this.courseFamilyName = courseFamilyName;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setManyScore(String manyScore) {
            this.manyScore = manyScore;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setSingleScore(String singleScore) {
            this.singleScore = singleScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }
}
