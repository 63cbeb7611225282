/*
 * Carries the data returned for joining a room: play and publish stream URLs, a room id, an RTC
 * token, total time, user type and a banned flag. It implements Serializable, so a whole instance
 * can be passed through an Intent extra or a Bundle. Every field is a String, and all of them
 * serialize as they are.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JoinToRoomBean implements Serializable {

    /**
     * The annotations keep the upper-case JSON keys while the Java fields start lower-case; the
     * accessors keep the upper-case form, as in getHLSPlayURL.
     */
    @SerializedName("HLSPlayURL")
    private String hLSPlayURL;
    @SerializedName("RTMPPlayURL")
    private String rTMPPlayURL;
    @SerializedName("RTMPPublishURL")
    private String rTMPPublishURL;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("rtc_token")
    private String rtcToken;
    @SerializedName("total_time")
    private String totalTime;
    @SerializedName("user_type")
    private String userType;


    /**
     * 是否禁言
     */
    private String is_banned;

    public String getHLSPlayURL() {
        return hLSPlayURL;
    }

    /**
     * is_banned has no annotation, so its JSON key is the field name. It is a String, so callers
     * compare text rather than test a boolean.
     */
    public String getIs_banned() {
        return is_banned;
    }

    public String getRTMPPlayURL() {
        return rTMPPlayURL;
    }

    public String getRTMPPublishURL() {
        return rTMPPublishURL;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setHLSPlayURL(String hLSPlayURL) {
        this.hLSPlayURL = hLSPlayURL;
    }

    public void setIs_banned(String is_banned) {
        this.is_banned = is_banned;
    }

    public void setRTMPPlayURL(String rTMPPlayURL) {
        this.rTMPPlayURL = rTMPPlayURL;
    }

    public void setRTMPPublishURL(String rTMPPublishURL) {
        this.rTMPPublishURL = rTMPPublishURL;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
