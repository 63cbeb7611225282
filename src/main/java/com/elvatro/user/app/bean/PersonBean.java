/*
 * Holds one person's record as plain fields: a user id, true name and nick name, mobile, company,
 * a signed-up value, a QR code string and a check flag. The object carries no logic beyond storing
 * values. Three convenience constructors fill different subsets of the fields and leave the rest
 * null. toString builds a one-line dump of most fields.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through standard Java object serialization, which
 * works because every field is a String, a boxed Integer or a primitive boolean.
 */
public class PersonBean implements Serializable {

    private Integer user_id;
    private String true_name;
    private String nick_name;
    private String mobile;
    private String company;
    /**
     * A boxed Integer is used, so this can be null when never set, unlike a primitive int, which
     * would read as 0.
     */
    private Integer is_signed_up;
    private String participant_qrcode;
    /**
     * As a primitive this starts as false; no constructor sets it, so only setCheck can change it.
     */
    private boolean check;

    public PersonBean() {
    }

    public String getCompany() {
        return company;
    }

    public Integer getIs_signed_up() {
        return is_signed_up;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getParticipant_qrcode() {
        return participant_qrcode;
    }

    public String getTrue_name() {
        return true_name;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setIs_signed_up(Integer is_signed_up) {
        this.is_signed_up = is_signed_up;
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

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Only the nick name and mobile are filled; user_id, true_name, company, is_signed_up and
     * participant_qrcode stay null and check stays false.
     */
    public PersonBean(String nick_name, String mobile) {
        this.nick_name = nick_name;
        this.mobile = mobile;
    }

    /**
     * true_name and is_signed_up are not parameters here, so they stay null after this
     * constructor.
     */
    public PersonBean(Integer user_id,String nick_name, String mobile,String company,String participant_qrcode) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.mobile = mobile;
        this.company = company;
        this.participant_qrcode = participant_qrcode;
    }

    /**
     * user_id, true_name, is_signed_up and participant_qrcode stay null here.
     */
    public PersonBean(String nick_name, String mobile, String company) {
        this.nick_name = nick_name;
        this.mobile = mobile;
        this.company = company;
    }

    @Override
    public String toString() {
        // participant_qrcode is not included in this string, so it will not appear in any log
        // output built from toString.
        return "PersonBean{" +
                "user_id=" + user_id +
                ", true_name='" + true_name + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", company='" + company + '\'' +
                ", is_signed_up=" + is_signed_up +
                ", check=" + check +
                '}';
    }
}
