/*
 * Read-only, serializable shipping address. Every value, including the ids, is kept as a String,
 * and the fields keep snake_case names while the getters use camelCase.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * 收货地址, status 为 "1" 时是默认地址
 */
public class AddressInfoBean implements Serializable {
    private String id;
    private String user_name;
    private String phone;
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    private String address;
    /**
     * A String, so a check for the default address must compare against "1" rather than the number
     * 1.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceId() {
        return province_id;
    }

    public String getProvinceName() {
        return province_name;
    }

    public String getCityId() {
        return city_id;
    }

    public String getCityName() {
        return city_name;
    }

    public String getAreaId() {
        return area_id;
    }

    public String getAreaName() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }
}
