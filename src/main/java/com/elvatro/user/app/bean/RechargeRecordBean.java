/*
 * Holds one payment record with its type, time and amount. Two getters derive display strings: one
 * adds a currency suffix to the amount, and one maps the type code to a payment-method label. The
 * constructor is the only way to build the object and sets all three fields.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class RechargeRecordBean {

    private int pay_type;   //0:微信充值   其他:支付宝充值
    private String pay_time;    //支付时间
    private String pay_money;   //支付金额


    public String getPay_money() {
        return pay_money;
    }

    /**
     * This appends 元 when the amount is non-empty and otherwise returns "0元". For example, "30"
     * gives "30元", and both null and "" give "0元".
     */
    public String getPay_moneys() {
        return !TextUtils.isEmpty(pay_money) ? pay_money + "元" : "0元";
    }
    public String getPay_time() {
        return pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }


    /**
     * Only 0 maps to the WeChat label. Every other value, including negative numbers, maps to the
     * Alipay label, which matches the field comment.
     */
    public String getPay_type_text() {
        return pay_type == 0 ? "微信充值" : "支付宝充值";
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * There is no no-argument constructor, so every instance must be given all three values.
     */
    public RechargeRecordBean(int pay_type, String pay_time, String pay_money) {
        this.pay_type = pay_type;
        this.pay_time = pay_time;
        this.pay_money = pay_money;
    }
}
