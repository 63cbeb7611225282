/*
 * Serializable gift entry in which every value, including num, is stored as a String. No counting
 * or parsing happens here.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

public class UserGiftBean implements Serializable {

    private String name;
    private String gift;
    /**
     * A String, so any arithmetic on the count has to parse it first.
     */
    private String num;
    private String ivhead;
    private String ivgift;

    public String getGift() {
        return gift;
    }

    public String getIvgift() {
        return ivgift;
    }

    public String getIvhead() {
        return ivhead;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setIvgift(String ivgift) {
        this.ivgift = ivgift;
    }

    public void setIvhead(String ivhead) {
        this.ivhead = ivhead;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Quotes name, gift and num but prints ivhead and ivgift bare, so a null image value appears
     * as null without quotes.
     */
    @Override
    public String toString() {
        return "UserGiftBean{" +
                "name='" + name + '\'' +
                ", gift='" + gift + '\'' +
                ", num='" + num + '\'' +
                ", ivhead=" + ivhead +
                ", ivgift=" + ivgift +
                '}';
    }
}
