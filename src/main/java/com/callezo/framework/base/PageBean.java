/*
 * Gson-mapped page of results; only total and the item list are read, and other keys in the
 * response are ignored.
 */
package com.callezo.framework.base;

import java.util.List;

/**
 * 分页数据 {current_page, last_page, per_page, total, data}，按 page/limit 请求
 */
public class PageBean<T> {

    private int total;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }
}
