/*
 * Holds four strings for a socket message: off_client_id, room_id and type mapped through
 * @SerializedName, plus userId.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class ScoketOfflineBean {
    @SerializedName("off_client_id")
    private String offClientId;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("type")
    private String type;
    private String userId;

    public String getOffClientId() {
        return this.offClientId;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setOffClientId(String offClientId) {
        this.offClientId = offClientId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
