/*
 * Mutable holder for one message-board entry: an int image value plus name, date and content
 * strings, each read and set through plain accessors with no defaults, so unset strings stay null.
 */
package com.elvatro.user.app.bean;

/**
 * 留言实体类
 */
public class MessageBoardBean {
    private int imgUrl;//头像
    private String name;//姓名
    private String date;//日期
    private String constant;//留言内容

    public String getConstant() {
        return constant;
    }

    public String getDate() {
        return date;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setConstant(String constant) {
        this.constant = constant;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
