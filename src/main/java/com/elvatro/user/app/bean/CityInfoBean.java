/*
 * Serializable city or county item that can be built empty and filled through setters, or built
 * all at once; select is a mutable flag that a list can toggle per item.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * 城市/区县项, select 为列表中的选中状态
 */
public class CityInfoBean implements Serializable {
    private String id;
    private String name;
    private boolean select;

    /**
     * Leaves select false and both strings null.
     */
    public CityInfoBean() {
    }

    public CityInfoBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
