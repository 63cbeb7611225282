/*
 * Holds one course-list row built from constructor arguments, with an int type that getItemType
 * reports to a multi-type adapter. The five-argument constructor leaves type at 0 and the
 * four-argument one sets it to 1, so the constructor chosen decides the row kind. getMoneyText
 * turns money into a price label or "免费".
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCourseBean implements MultiItemEntity {
    private int type;

    /**
     * type stays at its default of 0 here, and content and activity_time stay null.
     */
    public MyCourseBean(int resId, String title, String lecturer, String lecturer_type, String money) {
        this.resId = resId;
        this.title = title;
        this.lecturer = lecturer;
        this.lecturer_type = lecturer_type;
        this.money = money;
    }

    /**
     * Sets type to 1; lecturer, lecturer_type and money stay null, so getMoneyText returns "免费".
     */
    public MyCourseBean(int resId, String title, String activity_time, String content) {
        this.resId = resId;
        this.title = title;
        this.activity_time = activity_time;
        this.content = content;
        this.type=1;
    }

    private String title;
    private String money;
    private String lecturer;
    private String lecturer_type;
    private String content;
    private String activity_time;
    private int resId;


    public String getActivity_time() {
        return activity_time;
    }

    public String getContent() {
        return content;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getLecturer_type() {
        return lecturer_type;
    }

    public String getMoney() {
        return money;
    }
    public String getMoneyText(){
        // Formats money with two decimals, so "12.5" becomes "12.50". Both "0" and "0.004" format
        // to "0.00" and return "免费", as does null or empty money. A value that Float.parseFloat
        // cannot parse throws NumberFormatException.
        if (!TextUtils.isEmpty(money)){
            String rMoney = String.format("%.2f", Float.parseFloat(money));
            if (!rMoney.equals("0")&&!rMoney.equals("0.0")&&!rMoney.equals("0.00")){
                return rMoney;
            }else {
                return "免费";
            }
        }else {
            return "免费";
        }
    }
    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public void setLecturer_type(String lecturer_type) {
        this.lecturer_type = lecturer_type;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return getType();
    }
}
