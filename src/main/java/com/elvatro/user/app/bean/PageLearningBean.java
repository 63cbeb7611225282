/*
 * Holds one page of learning entries together with pagination counters and two summary strings.
 * getPercentage and getToday_duration return "0" when the value is null or empty. The list and the
 * counters are returned as stored.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.util.List;

public class PageLearningBean {
    private String today_duration;
    private String percentage;
    private List<MyLearningBean> data;

    /**
     * These ints read 0 when absent, so a check such as current_page < last_page is false on a
     * page where neither value was set.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * data may be null; unlike the two string getters, it has no default.
     */
    public List<MyLearningBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    /**
     * Both null and "" give "0", so the result can be parsed as a number; "35" is returned
     * unchanged.
     */
    public String getPercentage() {
        return !TextUtils.isEmpty(percentage)?percentage:"0";
    }

    public String getToday_duration() {
        return !TextUtils.isEmpty(today_duration) ? today_duration : "0";
    }


    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<MyLearningBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setToday_duration(String today_duration) {
        this.today_duration = today_duration;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
