/*
 * Holds a room id, a type and the to_client_ids value, each mapped from its snake_case key by
 * @SerializedName; to_client_ids is one String rather than an array, so any splitting happens
 * outside this class.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class SocketInvitationBean {
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("to_client_ids")
    private String toClientIds;
    @SerializedName("type")
    private String type;

    public String getRoomId() {
        return this.roomId;
    }

    public String getToClientIds() {
        return this.toClientIds;
    }

    public String getType() {
        return this.type;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToClientIds(String toClientIds) {
        this.toClientIds = toClientIds;
    }

    public void setType(String type) {
        this.type = type;
    }
}
