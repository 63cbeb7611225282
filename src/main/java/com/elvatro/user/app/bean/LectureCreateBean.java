/*
 * Read-only result holder; order_id is an int, so it reads 0 when never assigned.
 */
package com.elvatro.user.app.bean;

/**
 * 讲座下单结果, order_id 大于 0 表示已生成订单
 */
public class LectureCreateBean {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
