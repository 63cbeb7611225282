/*
 * Holds one page of a paged recruitment listing: the current page, last page, page size, total
 * count and that page's RecruitBean list. All values are stored as given, with no checks between
 * them.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class RecruitBaseBean {

    /**
     * Nothing here enforces current_page ≤ last_page or ties total to the data list's size; these
     * values are exactly what was set.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * The list is stored and returned by reference, so it can be null, and changes made through
     * the getter show up in this object.
     */
    private List<RecruitBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<RecruitBean> getData() {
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

    public void setData(List<RecruitBean> data) {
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
