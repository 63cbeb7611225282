/*
 * Holds a user's id, nick name and avatar together with one boolean. The constructor sets all four
 * values. The boolean is stored in the field isMute but is read and written through isUser and
 * setUser.
 */
package com.elvatro.user.app.bean;

public class QiNiuSetUserBean {

    private String user_id;
    private String nick_name;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * This returns the isMute field, the same value that was passed as the fourth constructor
     * argument.
     */
    public boolean isUser() {
        return isMute;
    }

    /**
     * The field is declared after the methods that use it; Java allows this because field order
     * does not affect access.
     */
    private boolean isMute;

    public QiNiuSetUserBean(String user_id, String nick_name, String avatar, boolean isMute) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.isMute = isMute;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * This overwrites isMute, so a later isUser call returns this value.
     */
    public void setUser(boolean user) {
        isMute = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
