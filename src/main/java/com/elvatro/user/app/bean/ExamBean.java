/*
 * Describes one exam question decoded by Gson: the question text, four option texts a to d, score,
 * type and ids. Four more fields, answers, examOption, index and options, have no @SerializedName;
 * examOption holds ExamOptionsBean entries, and index is an int that starts at 0. Getters return
 * stored values unchanged, so missing keys read as null.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamBean {

    /**
     * The field names start with a single lowercase letter, so the accessors are spelled
     * getAOption and setAOption. Gson binds through the field and its annotation, not through
     * these method names.
     */
    @SerializedName("a_option")
    private String aOption;
    private String answers;
    @SerializedName("b_option")
    private String bOption;
    @SerializedName("c_option")
    private String cOption;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("d_option")
    private String dOption;
    /**
     * Not bound to an annotated key. Gson's default naming would fill it only from a JSON key
     * "examOption"; otherwise it stays null until set.
     */
    private List<ExamOptionsBean> examOption;
    /**
     * A primitive int, so an absent value reads as 0 rather than null.
     */
    private int index;
    private String options;
    @SerializedName("score")
    private String score;
    @SerializedName("subject")
    private String subject;
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("subject_type")
    private String subjectType;

    public String getAOption() {
        return aOption;
    }

    public String getAnswers() {
        return answers;
    }

    public String getBOption() {
        return bOption;
    }

    public String getCOption() {
        return cOption;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDOption() {
        return dOption;
    }

    public List<ExamOptionsBean> getExamOption() {
        return examOption;
    }

    public int getIndex() {
        return index;
    }

    public String getOptions() {
        return options;
    }

    public String getScore() {
        return score;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setAOption(String aOption) {
        this.aOption = aOption;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setBOption(String bOption) {
        this.bOption = bOption;
    }

    public void setCOption(String cOption) {
        this.cOption = cOption;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDOption(String dOption) {
        this.dOption = dOption;
    }

    public void setExamOption(List<ExamOptionsBean> examOption) {
        this.examOption = examOption;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }
}
