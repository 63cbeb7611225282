/*
 * Bundles three CityBean references as province, city and area; each is stored and returned by
 * reference and stays null until its setter runs.
 */
package com.elvatro.user.app.bean;

public class LocationBean {
    private CityBean province;
    private CityBean city;
    private CityBean area;

    public CityBean getArea() {
        return area;
    }

    public CityBean getCity() {
        return city;
    }

    public CityBean getProvince() {
        return province;
    }

    public void setArea(CityBean area) {
        this.area = area;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public void setProvince(CityBean province) {
        this.province = province;
    }
}
