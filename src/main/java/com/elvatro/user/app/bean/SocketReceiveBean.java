/*
 * Holds one participant entry from a socket message, which Gson fills from snake_case JSON keys.
 * Every value, including status and user type, stays a String, and the accessors read and write
 * fields with no defaulting, so absent keys come back null.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class SocketReceiveBean {

    @SerializedName("room_id")
    private String roomId;
    @SerializedName("status")
    private String status;

    @SerializedName("user_id")
    private String userId;


    @SerializedName("user_type")
    private String userType;

    /**
     * On read, Gson accepts any of the four key spellings, and if several are present the last one
     * processed wins. On write, only nicKname is used.
     */
    @SerializedName(value = "nicKname",alternate = {"nic_kname","nick_name","nickName"}
    )
    private String nicKname;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("client_id")
    private String clientId;

    /**
     * Has no annotation, so Gson maps it only from a key named check. Otherwise it stays false
     * until setCheck is called.
     */
    private boolean check;


    public String getAvatar() {
        return avatar;
    }

    public String getClientId() {
        return clientId;
    }

    public String getNicKname() {
        return nicKname;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isCheck() {
        return check;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setNicKname(String nicKname) {
        this.nicKname = nicKname;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }


    /**
     * Puts quotes around each String value, so a null field prints as 'null' and an empty one as
     * ''.
     */
    @Override
    public String toString() {
        return "SocketReceiveBean{" +
                "roomId='" + roomId + '\'' +
                ", status='" + status + '\'' +
                ", userId='" + userId + '\'' +
                ", userType='" + userType + '\'' +
                ", nicKname='" + nicKname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", clientId='" + clientId + '\'' +
                ", check=" + check +
                '}';
    }
}
