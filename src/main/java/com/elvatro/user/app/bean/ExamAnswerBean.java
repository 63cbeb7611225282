/*
 * Holds one answer to an exam question as a subject id, a subject type and the chosen option,
 * bound to snake_case keys for Gson. Instances are built through the three-argument constructor.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class ExamAnswerBean {
    @SerializedName("subject_id")
    private String subjectId;//题目ID
    @SerializedName("subject_type")
    private String subjectType;//题目类型
    @SerializedName("user_option")
    private String userOption;//答案

    /**
     * There is no no-argument constructor, so code builds one by passing id, type and option in
     * that order. Swapping two of these String arguments compiles without complaint.
     */
    public ExamAnswerBean(String subjectId, String subjectType, String userOption) {
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.userOption = userOption;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectType() {
        return subjectType;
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

    public void setUserOption(String userOption) {
        this.userOption = userOption;
    }
}
