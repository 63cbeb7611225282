/*
 * Serializable user profile that Gson fills by matching each snake_case field name to its JSON
 * key. Most getters return fields as stored. A few apply defaults: avatar and rong_token turn null
 * into "", member_expiration_time turns null or "" into "", and member_limit_num is parsed from
 * its String into an int. The int flags and ids take 0 when their keys are missing. No
 * serialVersionUID is declared, so Java serialization uses a UID computed from the class shape,
 * and adding, removing or retyping fields changes it.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfoBean  implements Serializable  {

    private String area_id;
    private String area_name;
    private String avatar;
    private String city_id;
    private String city_name;
    private String consultation_times_base;
    private String consultation_times_unit;
    private int consulting_assistant_id;
    private String create_time;
    private String delete_time;
    private int gender;
    private String industry_type;
    private int is_cancel;
    private int is_check;
    private int is_member;
    private int is_notice;
    private int is_prohibit;
    private int is_register;
    private int is_remind;
    private String last_time;
    private String login_time;
    private String member_expiration_time;
    /**
     * Stored as a String but exposed as an int by getMember_limit_num, while the setter still
     * takes a String.
     */
    private String member_limit_num;
    private int member_type;
    private String mobile;
    private String nick_name;
    private String prohibit_time;
    private int prohibit_type;
    private String province_id;
    private String province_name;
    private String rong_id;
    private String rong_token;
    private int room_assistant_id;
    /**
     * An auth token and rong_token are kept as plain fields and copied into Java serialization
     * along with everything else.
     */
    private String token;
    private String true_name;
    private String update_time;
    private String user_id;
    private String user_integral;
    /**
     * Typed Object, so Gson stores whatever JSON shape arrives. A string arrives as String, a
     * number as Double, and an object as a map, and callers must check the type before casting.
     */
    private Object user_introduce;
    private String user_introduce_details;
    private String user_name;
    private int user_status;
    private int user_type;


    /**
     * Declared apart from the other fields, but Gson maps it by name like the rest.
     */
    private String teacher_level;


    public String getTeacher_level() {
        return teacher_level;
    }

    public void setTeacher_level(String teacher_level) {
        this.teacher_level = teacher_level;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAvatar() {
        // Only null maps to "". An empty string from the server passes through unchanged.
        return avatar == null ? "" : avatar;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getConsultation_times_base() {
        return consultation_times_base;
    }

    public String getConsultation_times_unit() {
        return consultation_times_unit;
    }

    public int getConsulting_assistant_id() {
        return consulting_assistant_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public int getGender() {
        return gender;
    }

    public String getIndustry_type() {
        return industry_type;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public int getIs_check() {
        return is_check;
    }

    public int getIs_member() {
        return is_member;
    }

    public int getIs_notice() {
        return is_notice;
    }

    public int getIs_prohibit() {
        return is_prohibit;
    }

    public int getIs_register() {
        return is_register;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getLogin_time() {
        return login_time;
    }

    public String getMember_expiration_time() {
        // Both null and "" return "", so callers never get null here.
        return !TextUtils.isEmpty(member_expiration_time) ? member_expiration_time : "";
    }

    public int getMember_limit_num() {
        // Each bad input ends at 0. For null, the + "" turns it into the text null, which isn't
        // empty, so parseInt throws and the catch returns 0. An empty string fails the isEmpty
        // test and returns 0 directly. "12" returns 12. " 12", "abc" or a value past
        // Integer.MAX_VALUE throw NumberFormatException and also return 0.
        try {
            return !TextUtils.isEmpty(member_limit_num + "") ? Integer.parseInt(member_limit_num) : 0;
        } catch (Exception e) {
            // Failures are only printed and then swallowed, so a malformed value is
            // indistinguishable from a real 0.
            e.printStackTrace();
            return 0;
        }
    }

    public int getMember_type() {
        return member_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getProhibit_time() {
        return prohibit_time;
    }

    public int getProhibit_type() {
        return prohibit_type;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRong_id() {
        return rong_id;
    }

    public String getRong_token() {
        // Null becomes "". An empty token is returned as "".
        return rong_token == null ? "" : rong_token;
    }

    public int getRoom_assistant_id() {
        return room_assistant_id;
    }

    public String getToken() {
        return token;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public Object getUser_introduce() {
        return user_introduce;
    }

    public String getUser_introduce_details() {
        return user_introduce_details;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_status() {
        return user_status;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setConsultation_times_base(String consultation_times_base) {
        this.consultation_times_base = consultation_times_base;
    }

    public void setConsultation_times_unit(String consultation_times_unit) {
        this.consultation_times_unit = consultation_times_unit;
    }

    public void setConsulting_assistant_id(int consulting_assistant_id) {
        this.consulting_assistant_id = consulting_assistant_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIndustry_type(String industry_type) {
        this.industry_type = industry_type;
    }

    public void setIs_cancel(int is_cancel) {
        this.is_cancel = is_cancel;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public void setIs_notice(int is_notice) {
        this.is_notice = is_notice;
    }

    public void setIs_prohibit(int is_prohibit) {
        this.is_prohibit = is_prohibit;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public void setMember_expiration_time(String member_expiration_time) {
        this.member_expiration_time = member_expiration_time;
    }

    public void setMember_limit_num(String member_limit_num) {
        this.member_limit_num = member_limit_num;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setProhibit_time(String prohibit_time) {
        this.prohibit_time = prohibit_time;
    }

    public void setProhibit_type(int prohibit_type) {
        this.prohibit_type = prohibit_type;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRong_id(String rong_id) {
        this.rong_id = rong_id;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public void setRoom_assistant_id(int room_assistant_id) {
        this.room_assistant_id = room_assistant_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public void setUser_introduce(Object user_introduce) {
        this.user_introduce = user_introduce;
    }

    public void setUser_introduce_details(String user_introduce_details) {
        this.user_introduce_details = user_introduce_details;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
