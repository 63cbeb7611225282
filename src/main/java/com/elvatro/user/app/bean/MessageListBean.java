/*
 * Maps one message-list entry from JSON, using @SerializedName to bind snake_case keys such as
 * message_content to camelCase fields. Every getter returns its raw field, possibly null, except
 * getReply_name, which turns null or empty into an empty string.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MessageListBean {

    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("message_content")
    private String messageContent;
    /**
     * JSON create_at lands in createAt; the Java field can be renamed freely as long as the
     * annotation keeps the JSON key.
     */
    @SerializedName("create_at")
    private String createAt;
    @SerializedName("reply_status")
    private String replyStatus;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("reply")
    private String reply;
    // 回复人名字
    private String reply_name;

    // 回复时间
    @SerializedName("reply_time")
    private String replyTime;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReply_name() {
        return TextUtils.isEmpty(reply_name)?"":reply_name;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }
}
