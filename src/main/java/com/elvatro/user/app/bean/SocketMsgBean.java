/*
 * Holds one socket message's text content plus client, course, room, teacher, recipient, type and
 * user identifiers, all as strings. Only room_id, type and user_id carry @SerializedName; the
 * others rely on field names that already equal their keys under Gson's default naming.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class SocketMsgBean {
    /**
     * client_id and course_id keep snake_case field names, so their getters and setters keep the
     * underscore spelling while roomId and userId are camelCase.
     */
    private String client_id;
    private String content;
    private String course_id;
    @SerializedName("room_id")
    private String roomId;
    private String teacher_id;
    /**
     * Recipients are one String here, as in SocketInvitationBean, not an array like
     * RoomToMeetingBean's user_id_arr.
     */
    private String to_client_ids;
    @SerializedName("type")
    private String type;
    @SerializedName("user_id")
    private String userId;

    public String getClient_id() {
        return this.client_id;
    }

    public String getContent() {
        return this.content;
    }

    public String getCourse_id() {
        return this.course_id;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getTeacher_id() {
        return this.teacher_id;
    }

    public String getTo_client_ids() {
        return this.to_client_ids;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTo_client_ids(String to_client_ids) {
        this.to_client_ids = to_client_ids;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
