/*
 * Maps a wallet record to and from JSON through Gson, with each annotation tying a camelCase field
 * to its snake_case key. Every mapped value, both balances included, is kept as a string. A
 * separate unannotated boolean, choose, holds a selection flag set through setChoose.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class MyWalletBean {
    @SerializedName("id")
    private String id;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("delete_time")
    private String deleteTime;
    @SerializedName("user_id")
    private String userId;
    /**
     * Balances stay strings as received, so any arithmetic on them needs an explicit parse first.
     */
    @SerializedName("rmb_balance")
    private String rmbBalance;
    @SerializedName("coin_balance")
    private String coinBalance;
    /**
     * With no annotation, Gson uses the field name itself as the key, so a "choose" entry in the
     * JSON would set this flag. Otherwise it starts false.
     */
    private boolean choose;

    public String getCoinBalance() {
        return coinBalance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getId() {
        return id;
    }

    public String getRmbBalance() {
        return rmbBalance;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setCoinBalance(String coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRmbBalance(String rmbBalance) {
        this.rmbBalance = rmbBalance;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
