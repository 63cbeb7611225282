/*
 * Read-only holder of the point count, kept as a String rather than a number.
 */
package com.elvatro.user.app.bean;

/**
 * 当前积分
 */
public class ScoreTotalBean {
    private String count;

    public String getCount() {
        return count;
    }
}
