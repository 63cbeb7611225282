/*
 * Holds one participant's contact details. Every getter except getUser_id returns "" instead of a
 * null or empty value.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class ParticipantBean {

    private String user_id;
    private String company;
    private String mobile;
    private String nick_name;
    private String participant_qrcode;

    /**
     * TextUtils.isEmpty treats null and "" the same, so both give "" in this getter and the next
     * three.
     */
    public String getCompany() {
        return !TextUtils.isEmpty(company) ? company : "";
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile) ? mobile : "";
    }

    public String getNick_name() {
        return !TextUtils.isEmpty(nick_name) ? nick_name : "";
    }

    public String getParticipant_qrcode() {
        return !TextUtils.isEmpty(participant_qrcode) ? participant_qrcode : "";
    }

    /**
     * user_id is the only value returned raw, so it can be null.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setParticipant_qrcode(String participant_qrcode) {
        this.participant_qrcode = participant_qrcode;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
