/*
 * Pairs a room serial with an array of user ids; with no @SerializedName, Gson's default naming
 * uses the field names as JSON keys, and the getter returns the stored array itself.
 */
package com.elvatro.user.app.bean;

public class RoomToMeetingBean {
    private String room_sn;
    private String[] user_id_arr;

    public String getRoom_sn() {
        return this.room_sn;
    }

    public String[] getUser_id_arr() {
        return this.user_id_arr;
    }

    public void setRoom_sn(String room_sn) {
        this.room_sn = room_sn;
    }

    public void setUser_id_arr(String[] user_id_arr) {
        this.user_id_arr = user_id_arr;
    }
}
