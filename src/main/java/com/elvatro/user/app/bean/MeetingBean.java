/*
 * Holds one meeting room's settings and schedule as strings: room identifiers, audio and camera
 * flags, the user id, and the applied start and end times. Every field is a String, and the class
 * implements Serializable.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MeetingBean implements Serializable {

    private String room_id;//房间id
    private String room_type;
    private String is_open_audio;//是否开启音频
    private String is_open_camera;//是否开启视频
    private String user_id;//用户ID
    private String room_start_time_apply;//房间开始时间
    private String room_end_time_apply;//房间结束时间
    private String room_sn;//房间号

    /**
     * Null or empty reads as "2", so callers always get a non-null flag; getIs_open_camera uses
     * the same fallback.
     */
    public String getIs_open_audio() {
        return !TextUtils.isEmpty(is_open_audio) ? is_open_audio : "2";
    }

    public String getIs_open_camera() {
        return !TextUtils.isEmpty(is_open_camera) ? is_open_camera : "2";
    }

    public String getRoom_end_time_apply() {
        // An empty end time reads as "", while getRoom_start_time_apply returns its field raw, so
        // a missing start time comes back null rather than "".
        return !TextUtils.isEmpty(room_end_time_apply) ? room_end_time_apply : "";
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_sn() {
        // The room number also falls back to "", but getRoom_id and getRoom_type return null when
        // unset.
        return !TextUtils.isEmpty(room_sn) ? room_sn : "";
    }

    public String getRoom_start_time_apply() {
        return room_start_time_apply;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIs_open_audio(String is_open_audio) {
        this.is_open_audio = is_open_audio;
    }

    public void setIs_open_camera(String is_open_camera) {
        this.is_open_camera = is_open_camera;
    }

    public void setRoom_end_time_apply(String room_end_time_apply) {
        this.room_end_time_apply = room_end_time_apply;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_sn(String room_sn) {
        this.room_sn = room_sn;
    }

    public void setRoom_start_time_apply(String room_start_time_apply) {
        this.room_start_time_apply = room_start_time_apply;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
