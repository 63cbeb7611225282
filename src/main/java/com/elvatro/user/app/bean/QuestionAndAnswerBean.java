/*
 * Holds one question and its answer. It stores the question text and time, the answer text and
 * time, an answered flag, the adviser and user ids, and two nested ConsultationBean objects. The
 * getters for the text, time and flag fields replace null or empty values with defaults, so
 * display code gets no nulls there. The ids and the nested objects are returned raw.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class QuestionAndAnswerBean {

    private String adviser_id;
    private String question;
    private String question_time;
    private String is_answer;
    private String answer_time;
    private String user_id;
    private String answer;
    /**
     * teacher_data and user_data are returned without defaults, so they can be null.
     */
    private ConsultationBean teacher_data;
    private ConsultationBean user_data;

    public String getAdviser_id() {
        return adviser_id;
    }

    /**
     * A null or empty answer becomes "". The question, answer_time and question_time getters
     * follow the same rule.
     */
    public String getAnswer() {
        return TextUtils.isEmpty(answer)? "" : answer;
    }

    public String getAnswer_time() {
        return TextUtils.isEmpty(answer_time)? "" : answer_time;
    }

    /**
     * If is_answer is null or empty, this returns "2"; otherwise it returns the stored value. For
     * example, null gives "2" and "1" gives "1".
     */
    public String getIs_answer() {
        return TextUtils.isEmpty(is_answer)? "2" : is_answer;
    }

    public String getQuestion() {
        return TextUtils.isEmpty(question)? "" : question;
    }

    public String getQuestion_time() {
        return TextUtils.isEmpty(question_time)? "" : question_time;
    }

    public ConsultationBean getTeacher_data() {
        return teacher_data;
    }

    public ConsultationBean getUser_data() {
        return user_data;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAdviser_id(String adviser_id) {
        this.adviser_id = adviser_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    /**
     * The default is applied only when reading, so storing "" here still makes getIs_answer return
     * "2".
     */
    public void setIs_answer(String is_answer) {
        this.is_answer = is_answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_time(String question_time) {
        this.question_time = question_time;
    }

    public void setTeacher_data(ConsultationBean teacher_data) {
        this.teacher_data = teacher_data;
    }

    public void setUser_data(ConsultationBean user_data) {
        this.user_data = user_data;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
