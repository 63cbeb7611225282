/*
 * Carries a meeting report: one sponsor entry, a list of audience entries of the same type, room
 * and timing text, and coin and gift totals. The timing getters and the room_sn getter turn null
 * or empty into "". Room_num and the totals come back as stored, possibly null.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.util.List;

public class GetMeetingReportBean {

    /**
     * Null when absent, and the getter does no defaulting, so check it before iterating.
     */
    private List<SponsorAudienceBean> audience_data;

    private String join_time;

    private String leave_time;

    private String room_num;

    private String room_sn;

    private String room_start_time;

    /**
     * Uses the same type as each audience entry, so sponsor and audience expose the same fields.
     */
    private SponsorAudienceBean sponsor_data;

    private String total_coin;

    private String total_gift;

    private String total_time;

    public List<SponsorAudienceBean> getAudience_data() {
        return audience_data;
    }

    public String getJoin_time() {
        return TextUtils.isEmpty(join_time)?"":join_time;
    }

    public String getLeave_time() {
        return TextUtils.isEmpty(leave_time)?"":leave_time;

    }

    public String getRoom_num() {
        return room_num;
    }

    public String getRoom_sn() {
        return TextUtils.isEmpty(room_sn)?"":room_sn;
    }

    public String getRoom_start_time() {
        return TextUtils.isEmpty(room_start_time)?"":room_start_time;
    }

    public SponsorAudienceBean getSponsor_data() {
        return sponsor_data;
    }

    public String getTotal_coin() {
        return total_coin;
    }

    public String getTotal_gift() {
        return total_gift;
    }

    public String getTotal_time() {
        // Falls back to the literal 0秒 rather than "", so this value is never blank. Any non-empty
        // value, even "0", passes through unchanged.
        return TextUtils.isEmpty(total_time)?"0秒":total_time;
    }

    public void setAudience_data(List<SponsorAudienceBean> audience_data) {
        this.audience_data = audience_data;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public void setRoom_sn(String room_sn) {
        this.room_sn = room_sn;
    }

    public void setRoom_start_time(String room_start_time) {
        this.room_start_time = room_start_time;
    }

    public void setSponsor_data(SponsorAudienceBean sponsor_data) {
        this.sponsor_data = sponsor_data;
    }

    public void setTotal_coin(String total_coin) {
        this.total_coin = total_coin;
    }

    public void setTotal_gift(String total_gift) {
        this.total_gift = total_gift;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }
}
