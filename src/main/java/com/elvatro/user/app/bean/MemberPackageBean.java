/*
 * Holds one membership package record as strings, plus a local selection flag. Several getters
 * substitute defaults when the stored value is null or empty: "LV0" for level, "0" for time and
 * count, and "1" for time type and bag type. The other getters return the raw field, which may be
 * null. getBag_time_type_string builds on getBag_time_type, so that defaulting also decides its
 * label.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable, so every non-transient field, isSelected included, is written when an instance is
 * serialized.
 */
public class MemberPackageBean implements Serializable {

    private String bag_status;
    private String member_level;
    private String bag_id;
    private String member_type;
    private String bag_time;
    private String bag_time_type;
    private String bag_count;
    private String bag_price;
    private String create_time;
    private String update_time;
    private String delete_time;
    private String bag_type;
    private String bag_weight;
    // 是否选中
    private boolean isSelected;

    public String getBag_status() {
        return bag_status;
    }

    public void setBag_status(String bag_status) {
        this.bag_status = bag_status;
    }

    public String getMember_level() {
        // TextUtils.isEmpty is true only for null and "", so a blank string such as " " is
        // returned as it is rather than replaced by "LV0"; the same holds for every isEmpty
        // default in this class.
        return TextUtils.isEmpty(member_level)?"LV0":member_level;
    }

    public void setMember_level(String member_level) {
        this.member_level = member_level;
    }

    public String getBag_id() {
        return bag_id;
    }

    public void setBag_id(String bag_id) {
        this.bag_id = bag_id;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getBag_time() {
        return TextUtils.isEmpty(bag_time)?"0":bag_time;
    }

    public void setBag_time(String bag_time) {
        this.bag_time = bag_time;
    }

    public String getBag_time_type() {
        return TextUtils.isEmpty(bag_time_type)?"1":bag_time_type;
    }

    public String getBag_time_type_string() {
        // Compares the defaulted type, so a missing type counts as "1" and yields "个月"; every
        // other value, for example "2", yields "年".
        return getBag_time_type().equals("1") ? "个月":"年";
    }

    public void setBag_time_type(String bag_time_type) {
        this.bag_time_type = bag_time_type;
    }

    public String getBag_count() {
        return TextUtils.isEmpty(bag_count)?"0":bag_count;
    }

    public void setBag_count(String bag_count) {
        this.bag_count = bag_count;
    }

    public String getBag_price() {
        return bag_price;
    }

    public void setBag_price(String bag_price) {
        this.bag_price = bag_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getBag_type() {
        return TextUtils.isEmpty(bag_type)?"1":bag_type;
    }

    public void setBag_type(String bag_type) {
        this.bag_type = bag_type;
    }

    public String getBag_weight() {
        return bag_weight;
    }

    public void setBag_weight(String bag_weight) {
        this.bag_weight = bag_weight;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Plain flag, false until set; no other getter reads it, so it changes no other value this
     * class returns.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
