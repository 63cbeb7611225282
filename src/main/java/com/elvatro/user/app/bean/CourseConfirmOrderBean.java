/*
 * Serializable data for an order confirmation screen: course details, buyer data, total and unit
 * price strings, and a participant list. The getters for course data, user data and participants
 * never return null. When the field is null (or, for participants, empty), they return a new empty
 * object or list. That fallback is not stored in the field, so changes made to it are lost on the
 * next call. The nested UserDataBean keeps its membership numbers and user id as nullable Integer
 * values.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：订单确认页面
 */

public class CourseConfirmOrderBean implements Serializable {

    private CourseOfflineDetailBean course_data;
    private UserDataBean user_data;
    /**
     * Both prices are kept as strings and returned unchanged, possibly null; this class does no
     * arithmetic on them.
     */
    private String total_price;
    private String unit_price;
    private List<PersonBean> participant;

    public CourseOfflineDetailBean getCourse_data() {
        return course_data == null ? new CourseOfflineDetailBean() : course_data;
    }

    public List<PersonBean> getParticipant() {
        // A list of size 0 is treated like null and replaced by a fresh ArrayList, so callers can
        // iterate without a null check.
        return participant != null && participant.size() > 0 ? participant : new ArrayList<>();
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public UserDataBean getUser_data() {
        return user_data == null ? new UserDataBean() : user_data;
    }

    public void setCourse_data(CourseOfflineDetailBean course_data) {
        this.course_data = course_data;
    }

    public void setParticipant(List<PersonBean> participant) {
        this.participant = participant;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setUser_data(UserDataBean user_data) {
        this.user_data = user_data;
    }

    public static class UserDataBean implements Serializable {

        /**
         * Boxed Integer fields stay null when unset, so unboxing one into an int throws
         * NullPointerException.
         */
        private Integer is_member;
        private Integer member_limit_num;
        private String nick_name;
        private String avatar;
        private Integer member_type;
        private Integer user_id;

        public String getAvatar() {
            return avatar;
        }

        public Integer getIs_member() {
            return is_member;
        }

        public Integer getMember_limit_num() {
            return member_limit_num;
        }

        public Integer getMember_type() {
            return member_type;
        }

        public String getNick_name() {
            // TextUtils.isEmpty covers both null and the empty string, so the result is never
            // null.
            return !TextUtils.isEmpty(nick_name) ? nick_name : "";
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIs_member(Integer is_member) {
            this.is_member = is_member;
        }

        public void setMember_limit_num(Integer member_limit_num) {
            this.member_limit_num = member_limit_num;
        }

        public void setMember_type(Integer member_type) {
            this.member_type = member_type;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }
}
