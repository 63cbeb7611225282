/*
 * Carries the data submitted to sign up for an offline course, and is Serializable so it can be
 * passed whole. One constructor takes a list of people, and the other takes a single person's
 * name, mobile and company. The payment fields and isMember are filled later through their
 * setters.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;
import java.util.List;

public class OfflineCourseSubmitBean implements Serializable {

    private String extend_id;
    /**
     * Stays 0 unless setIsMember is called; neither constructor sets it.
     */
    private int isMember=0;
    private String nick_name;
    private String mobile;
    private String company;
    /**
     * The payment fields are set only through setters after construction, and both constructors
     * leave them null.
     */
    private String payment_type;
    private String payment_type_other;
    private String payment_img;
    private String pay_type;
    /**
     * Java serialization succeeds only if the list implementation and every PersonBean in it are
     * Serializable; otherwise a NotSerializableException is thrown.
     */
    private List<PersonBean> personBeans;

    /**
     * Multi-person form of the constructor: nick_name, mobile and company stay null.
     */
    public OfflineCourseSubmitBean(String extend_id, List<PersonBean> personBeans) {
        this.extend_id = extend_id;
        this.personBeans = personBeans;
    }

    /**
     * Single-person form of the constructor: personBeans stays null, so getpersonBeans returns
     * null rather than an empty list.
     */
    public OfflineCourseSubmitBean(String extend_id, String nick_name, String mobile, String company) {
        this.extend_id = extend_id;
        this.nick_name = nick_name;
        this.mobile = mobile;
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public String getExtend_id() {
        return extend_id;
    }

    public int getIsMember() {
        return isMember;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPayment_img() {
        return payment_img;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_type_other() {
        return payment_type_other;
    }

    /**
     * The accessor name keeps a lowercase p, so callers must use the exact spelling getpersonBeans
     * or setpersonBeans.
     */
    public List<PersonBean> getpersonBeans() {
        return personBeans;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setExtend_id(String extend_id) {
        this.extend_id = extend_id;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayment_img(String payment_img) {
        this.payment_img = payment_img;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPayment_type_other(String payment_type_other) {
        this.payment_type_other = payment_type_other;
    }

    public void setpersonBeans(List<PersonBean> personBeans) {
        this.personBeans = personBeans;
    }
}
