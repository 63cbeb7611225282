/*
 * Holds one recharge bill: its id, price, payment type, creation time and the coins gained. All
 * values are stored exactly as given. The amounts stay strings, so no arithmetic or formatting
 * happens here.
 */
package com.elvatro.user.app.bean;

public class RechargeHistoryBean {

    private String bill_id;
    private String bill_price;   //充值金额
    /**
     * Because pay_type is a primitive int, it reads as 0 when never set.
     */
    private int pay_type;
    private String create_time;
    private String bill_coin;   //获得的金币

    /**
     * This returns null when the value was never set; no default is applied, unlike
     * RechargeRecordBean.getPay_moneys.
     */
    public String getBill_coin() {
        return bill_coin;
    }

    public String getBill_id() {
        return bill_id;
    }

    public String getBill_price() {
        return bill_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setBill_coin(String bill_coin) {
        this.bill_coin = bill_coin;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public void setBill_price(String bill_price) {
        this.bill_price = bill_price;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
