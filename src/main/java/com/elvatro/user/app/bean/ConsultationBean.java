/*
 * Holds one consultant's profile and location as plain strings. An instance is built either by the
 * eight-argument profile constructor or empty and then filled through setters. Most text getters
 * turn null or empty into "" so views can show them directly, and the follow flag falls back to
 * "2". The address getters combine province, city and area into one string. It implements
 * Serializable, so a whole instance can be written and read back with Java serialization.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ConsultationBean implements Serializable {

    /**
     * These profile fields are set by the eight-argument constructor. Of them, user_id,
     * advert_rong_token and user_introduce_details are returned as stored and may be null.
     */
    private String user_id;
    private String nick_name;
    private String avatar;
    private String user_introduce;
    private String user_introduce_details;
    private String advert_rong_token;
    private String skilled;
    private String is_follow;

    /**
     * These are set only through setters. adviser_id and consultation_id are returned as stored
     * and may be null, while the others pass through empty-string guards.
     */
    private String adviser_id;
    private String address;
    private String office;
    private String industry_type;
    private String consultation_id;
    private String rel_address;

    /**
     * These location parts are read by getAddressDetails. Each getter returns "" in place of null
     * or empty, so the joined address never contains the text "null".
     */
    private String province_name;
    private String city_name;
    private String area_name;

    public ConsultationBean(String user_id, String nick_name, String avatar, String user_introduce, String user_introduce_details, String advert_rong_token, String skilled, String is_follow) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.user_introduce = user_introduce;
        this.user_introduce_details = user_introduce_details;
        this.advert_rong_token = advert_rong_token;
        this.skilled = skilled;
        this.is_follow = is_follow;
    }

    public String getAddress() {
        return !TextUtils.isEmpty(address) ? address : "";
    }


    /**
     * Joins the parts with no separator. For example, province "Guangdong", city "Shenzhen" and
     * area "Nanshan" give "GuangdongShenzhenNanshan", while province and city both "Beijing" with
     * area "Chaoyang" give "BeijingChaoyang". If province and city are both unset, they compare
     * equal as "", so only the area is returned. Comparing through the getters keeps equals from
     * being called on null.
     */
    public String getAddressDetails() {
        // The city is left out when it repeats the province name
        if (getProvince_name().equals(getCity_name()))
            return getProvince_name() + getArea_name();
        return getProvince_name() + getCity_name() + getArea_name();

    }

    public String getAdvert_rong_token() {
        return advert_rong_token;
    }

    public String getAdviser_id() {
        return adviser_id;
    }

    public String getArea_name() {
        return !TextUtils.isEmpty(area_name) ? area_name : "";
    }

    public String getAvatar() {
        return !TextUtils.isEmpty(avatar) ? avatar : "";
    }

    public String getCity_name() {
        return !TextUtils.isEmpty(city_name) ? city_name : "";
    }

    public String getConsultation_id() {
        return consultation_id;
    }

    public String getIndustry_type() {
        return !TextUtils.isEmpty(industry_type) ? industry_type : "";
    }

    /**
     * Maps the codes "1", "2" and "3" to three fixed labels. Any other value gives "", including
     * the "" that getIndustry_type returns for a missing value.
     */
    public String getIndustry_type_String() {
        if (getIndustry_type().equals("1"))
            return "财税";
        if (getIndustry_type().equals("2"))
            return "审计";
        if (getIndustry_type().equals("3"))
            return "人资";
        return "";
    }

    /**
     * A missing or empty flag reads as "2", so callers see an unset value exactly as they would an
     * explicit "2".
     */
    public String getIs_follow() {
        return !TextUtils.isEmpty(is_follow) ? is_follow : "2";
    }

    public String getNick_name() {
        return !TextUtils.isEmpty(nick_name) ? nick_name : "";
    }

    public String getOffice() {
        return !TextUtils.isEmpty(office) ? office : "";
    }

    public String getProvince_name() {
        return !TextUtils.isEmpty(province_name) ? province_name : "";
    }

    /**
     * Builds its result through getAddressDetails on each call, so it follows any later change to
     * province, city or area.
     */
    public String getRel_address() {
        return getAddressDetails();
    }

    public String getSkilled() {
        return !TextUtils.isEmpty(skilled) ? skilled : "";
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_introduce() {
        return !TextUtils.isEmpty(user_introduce) ? user_introduce : "";
    }

    public String getUser_introduce_details() {
        return user_introduce_details;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdvert_rong_token(String advert_rong_token) {
        this.advert_rong_token = advert_rong_token;
    }

    public void setAdviser_id(String adviser_id) {
        this.adviser_id = adviser_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setConsultation_id(String consultation_id) {
        this.consultation_id = consultation_id;
    }

    public void setIndustry_type(String industry_type) {
        this.industry_type = industry_type;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRel_address(String rel_address) {
        this.rel_address = rel_address;
    }

    public void setSkilled(String skilled) {
        this.skilled = skilled;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_introduce(String user_introduce) {
        this.user_introduce = user_introduce;
    }

    public void setUser_introduce_details(String user_introduce_details) {
        this.user_introduce_details = user_introduce_details;
    }

    /**
     * Leaves every field null. The guarded getters still return "" or "2" for these fields, and
     * the unguarded ones return null.
     */
    public ConsultationBean() {
    }
}
