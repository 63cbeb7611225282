/*
 * Wraps a single list of CityInfoBean entries, stored and returned by reference, in a Serializable
 * holder.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;
import java.util.List;

public class LocationCityBean implements Serializable {

    private List<CityInfoBean> cityInfoBeanList;

    public List<CityInfoBean> getCityInfoBeanList() {
        return cityInfoBeanList;
    }

    public void setCityInfoBeanList(List<CityInfoBean> cityInfoBeanList) {
        this.cityInfoBeanList = cityInfoBeanList;
    }
}
