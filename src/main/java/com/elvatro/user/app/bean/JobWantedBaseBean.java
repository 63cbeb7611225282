/*
 * Wraps one page of JobWantedBean results together with its int paging counters. None of the
 * fields are annotated, so each field name is its JSON key. The counters read 0 when absent, and
 * getData returns the stored list, which can be null.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class JobWantedBaseBean {

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<JobWantedBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<JobWantedBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<JobWantedBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
