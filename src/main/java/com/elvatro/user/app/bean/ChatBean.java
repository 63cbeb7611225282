/*
 * Mutable holder with a getter and setter for each field, so a message can be built field by
 * field; type is a plain int and no value range is enforced here.
 */
package com.elvatro.user.app.bean;

/**
 * 聊天室消息: 随消息 extra 以 JSON 传递发送者类型 (0 主持人, 1 助理, 2 观众) 和昵称
 */
public class ChatBean {
    private int type;
    private String name;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
