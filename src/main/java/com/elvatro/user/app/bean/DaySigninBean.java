/*
 * Holds one sign-in row parsed from JSON: a numeric user id, a nickname, an avatar and a sum. The
 * nickname and sum getters replace null or empty with "" and "0".
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class DaySigninBean {

    /**
     * An int rather than a String: Gson leaves it 0 when "user_id" is absent, and fails parsing if
     * the value is not numeric.
     */
    private int user_id;
    private String nick_name;
    private String avatar;
    private String sum;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return !TextUtils.isEmpty(nick_name)?nick_name:"";
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSum() {
        return !TextUtils.isEmpty(sum)?sum:"0";
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
