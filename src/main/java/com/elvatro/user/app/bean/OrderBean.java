/*
 * Holds an order id and a free flag, and neither getter returns null: a missing id gives "" and a
 * missing is_free gives "2".
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class OrderBean {
    private String order_id;
    private String is_free;

    public String getIs_free() {
        return !TextUtils.isEmpty(is_free) ? is_free : "2";
    }

    public String getOrder_id() {
        return TextUtils.isEmpty(order_id) ? "" : order_id;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
