/*
 * Holds one region with names, pinyin, a level, codes, a parent id, a selection flag and its list
 * of streets. The no-argument constructor leaves every field at its default, while the
 * three-argument form sets only id, name and city_code. getStreet never returns null.
 */
package com.elvatro.user.app.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {

    private String id;
    private String name;
    private String short_name;
    private String initials;
    private String allPinyin;
    private int level_type;
    private String city_code;
    private int parent_id;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public CityBean() {
    }

    /**
     * Leaves short_name, initials, allPinyin and street null, level_type and parent_id at 0, and
     * isSelected false.
     */
    public CityBean(String id, String name, String city_code) {
        this.id = id;
        this.name = name;
        this.city_code = city_code;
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

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getAllPinyin() {
        return allPinyin;
    }

    public void setAllPinyin(String allPinyin) {
        this.allPinyin = allPinyin;
    }

    public int getLevel_type() {
        return level_type;
    }

    public void setLevel_type(int level_type) {
        this.level_type = level_type;
    }

    public String getCity_code() {
        return city_code;
    }

    /**
     * Reads the same city_code field as getCity_code, so both methods always return one value.
     */
    public String getCityCode() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }


    /**
     * May stay null, so read it through getStreet to avoid null handling.
     */
    private List<StreetBean> street;

    public List<StreetBean> getStreet() {
        // A null street list yields a fresh empty ArrayList on every call. Items added to that
        // list are not kept, so use setStreet to store streets.
        return street == null ? new ArrayList<>() : street;
    }

    public void setStreet(List<StreetBean> street) {
        this.street = street;
    }


}
