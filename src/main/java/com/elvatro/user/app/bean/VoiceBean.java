/*
 * Read-only holder of the user_id string for the mic-linked user.
 */
package com.elvatro.user.app.bean;

/**
 * 连麦消息的数据: 连麦用户
 */
public class VoiceBean {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }
}
