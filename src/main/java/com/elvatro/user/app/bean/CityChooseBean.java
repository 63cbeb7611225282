/*
 * Holds a city with an id, a name, an index letter and its child areas as AreaChooseBean entries.
 * The accessors are plain, so getChild can return null when no areas were set.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class CityChooseBean {

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int city_id;
    private String city_name;
    private String letter;
    private List<AreaChooseBean> child;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<AreaChooseBean> getChild() {
        return child;
    }

    public void setChild(List<AreaChooseBean> child) {
        this.child = child;
    }
}
