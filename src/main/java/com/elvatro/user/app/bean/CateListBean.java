/*
 * Wraps a paged list of BusBean items together with a subscription count. subcount is a primitive
 * int, so an absent value reads as 0, while list can be null.
 */
package com.elvatro.user.app.bean;

import com.callezo.framework.base.PageBean;

public class CateListBean {

    private PageBean<BusBean> list;
    private int subcount;

    public PageBean<BusBean> getList() {
        return list;
    }

    public int getSubcount() {
        return subcount;
    }

    public void setList(PageBean<BusBean> list) {
        this.list = list;
    }

    public void setSubcount(int subcount) {
        this.subcount = subcount;
    }
}
