/*
 * Holds a user's id, nick name, avatar and mute flag. The constructor sets all four fields, and
 * each field has a matching getter and setter. There are no defaults and no checks.
 */
package com.elvatro.user.app.bean;

public class QiNiuUserBean {

    private String user_id;
    private String nick_name;
    private String avatar;
    /**
     * isMute is a primitive boolean that is always set by the constructor, since the constructor
     * is the only way this class can be built.
     */
    private boolean isMute;

    /**
     * The class has no no-argument constructor, so code that creates it directly must pass all
     * four values.
     */
    public QiNiuUserBean(String user_id, String nick_name, String avatar, boolean isMute) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.isMute = isMute;
    }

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
     * This returns the flag from the constructor or from the last setMute call.
     */
    public boolean isMute() {
        return isMute;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
