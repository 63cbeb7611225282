/*
 * Pairs an int registration flag with a nested UserInfoBean. user_data is null when that key is
 * absent.
 */
package com.elvatro.user.app.bean;

public class ThirdIsRegisterBean {

    private int is_register;
    private UserInfoBean user_data;

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }

    public UserInfoBean getUser_data() {
        return user_data;
    }

    public void setUser_data(UserInfoBean user_data) {
        this.user_data = user_data;
    }

}
