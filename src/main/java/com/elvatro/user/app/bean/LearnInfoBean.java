/*
 * Holds one learning post record together with its author's profile fields and its comment, read,
 * like and collect counters, all reached through plain getters and setters. Fields are filled only
 * by setters or by reflection, and no method reads one field to compute another. Three string
 * getters turn a null or empty value into a fixed fallback, so callers can compare or display
 * those values without a null check. The other getters return the stored value as is, so their
 * string fields may come back null and int fields read 0 until set.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class LearnInfoBean {
    /**
     * Fields carry no serialized-name annotations, so a reflection-based JSON mapper would match
     * keys against these snake_case names exactly; renaming a field changes the key it binds to.
     */
    private int user_id;
    private int learn_id;
    private String title;
    private String img;
    private int industry_type;
    private int is_check;
    private String create_time;
    private String delete_time;
    private String update_time;
    private String check_remark;
    private String mobile;
    private String nick_name;
    private String avatar;
    private String comment;
    private int comment_count;
    private int read_count;
    private String is_collect;
    private String is_like;
    private int like_count;

    public String getAvatar() {
        return avatar;
    }

    public String getCheck_remark() {
        // TextUtils.isEmpty is true only for null or a zero-length string, so null and "" both
        // become "" while a remark of a single space is returned unchanged; getComment applies the
        // same rule.
        return !TextUtils.isEmpty(check_remark) ? check_remark : "";
    }

    public int getCollect_count() {
        return collect_count;
    }

    /**
     * Declared after its getter, which Java allows for fields; like the other int counters it
     * reads 0 until set.
     */
    private  int collect_count;

    public String getComment() {
        return !TextUtils.isEmpty(comment) ? comment : "";
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }
    public String getImg() {
        return img;
    }

    public int getIndustry_type() {
        return industry_type;
    }

    public int getIs_check() {
        return is_check;
    }

    public String getIs_collect() {
        // A null or empty flag reads as "2", so callers always get a non-null string here;
        // getIs_like applies the same fallback.
        return !TextUtils.isEmpty(is_collect) ? is_collect : "2";
    }

    public String getIs_like() {
        return !TextUtils.isEmpty(is_like) ? is_like : "2";
    }

    public int getLearn_id() {
        return learn_id;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getRead_count() {
        return read_count;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCheck_remark(String check_remark) {
        this.check_remark = check_remark;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIndustry_type(int industry_type) {
        this.industry_type = industry_type;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setLearn_id(int learn_id) {
        this.learn_id = learn_id;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
