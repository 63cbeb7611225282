/*
 * Read-only street entry with a String id and a name.
 */
package com.elvatro.user.app.bean;

/**
 * 城市下的街道一级
 */
public class StreetBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
