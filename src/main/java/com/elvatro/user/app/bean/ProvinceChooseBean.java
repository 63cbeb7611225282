/*
 * Represents one node of a region tree. A single class serves provinces, cities and areas because
 * the annotations accept several alternate JSON key names. Each node can hold a list of child
 * nodes of the same type, so one Gson parse builds the whole nested tree.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceChooseBean {
    /**
     * Gson fills this field from any one of the listed keys. For example, a city object
     * {"city_id":5,"city_name":"A"} ends up with province_id 5 and province_name "A". As a
     * primitive int, the field is 0 when none of the keys is present.
     */
    @SerializedName(value = "province_id", alternate = {"city_id", "area_id","id"})
    private int province_id;
    @SerializedName(value = "province_name", alternate = {"city_name", "area_name","name"})
    private String province_name;
    @SerializedName(value = "letter", alternate = "first_char")
    private String letter;
    /**
     * Both "child" and "children" feed this list. It stays null for a node whose JSON has neither
     * key.
     */
    @SerializedName(value = "child", alternate = "children")
    private List<ProvinceChooseBean> child;
    /**
     * These three fields have no annotation, so their JSON keys must match the field names
     * exactly.
     */
    private String lat;
    private String lng;
    private String level_type;

    public List<ProvinceChooseBean> getChild() {
        return child;
    }

    public String getLat() {
        return lat;
    }

    public String getLetter() {
        return letter;
    }

    public String getLevel_type() {
        return level_type;
    }

    public String getLng() {
        return lng;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setChild(List<ProvinceChooseBean> child) {
        this.child = child;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setLevel_type(String level_type) {
        this.level_type = level_type;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
