/*
 * Read-only county entry with an int id, a name and a letter, exposed only through getters.
 */
package com.elvatro.user.app.bean;

/**
 * 省市区选择中的区县一级
 */
public class AreaChooseBean {
    private int area_id;
    private String area_name;
    private String letter;

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getLetter() {
        return letter;
    }
}
