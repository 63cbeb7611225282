/*
 * Holds one offline course listing set up entirely through the constructor. Price and status are
 * kept as raw strings. getMoneyText turns the price into a two-decimal text or a fixed label for
 * zero or missing amounts. getTypeText turns the type code into one of two status labels.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class OfflineCourseBean {
    private int resId;
    private String time;
    private String title;
    private String lecturer;
    private String lecturer_type;
    private String address;
    private String money;
    private String type;
    private String originalPrice;
    /**
     * The arguments run money, originalPrice, then type, which differs from the field order.
     * Positional calls must follow the parameter list, or the price and type swap silently.
     */
    public OfflineCourseBean(int resId, String time, String title, String lecturer, String lecturer_type, String address, String money,String originalPrice, String type) {
        this.resId = resId;
        this.time = time;
        this.title = title;
        this.lecturer = lecturer;
        this.lecturer_type = lecturer_type;
        this.address = address;
        this.money = money;
        this.type = type;
        this.originalPrice = originalPrice;
    }

    public String getAddress() {
        return address;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getLecturer_type() {
        return lecturer_type;
    }

    /**
     * Returns the raw string; getMoneyText below is the formatted form.
     */
    public String getMoney() {
        return money;
    }
    /**
     * A positive amount comes back with two decimals. For example, "12.5" becomes "12.50" and is
     * returned.
     */
    public String getMoneyText() {
        if (!TextUtils.isEmpty(money)){
            // Float.parseFloat throws NumberFormatException for a non-numeric string, and that
            // exception propagates out of this method.
            String formatMoney = String.format("%.2f", Float.parseFloat(this.money));
            // A zero amount formats as "0.00", for example "0" becomes "0.00", so it falls through
            // to the fixed label below.
            if (!formatMoney.equals("0")&&!formatMoney.equals("0.0")&&!formatMoney.equals("0.00")){
                return formatMoney;
            }
        }

        // Reached when money is null, empty, or formats as zero.
        return "免费";
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getResId() {
        return resId;
    }

    public String getTime() {
        return time;
    }


    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Maps type "1" to the first label and any other non-empty value to the second label. A null
     * or empty type yields "".
     */
    public String getTypeText() {
        if (!TextUtils.isEmpty(type)){
            return type.equals("1") ? "报名中" : "进行中";
        }

        return "";
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
