/*
 * Immutable participant record set by its constructor; only the nickname has a getter, while
 * user_id and mobile are stored but not exposed.
 */
package com.elvatro.user.app.bean;

/**
 * 会议的发起人/参会人
 */
public class SponsorAudienceBean {
    private String user_id;
    private String nick_name;
    private String mobile;

    public SponsorAudienceBean(String user_id, String nick_name, String mobile) {
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.mobile = mobile;
    }

    public String getNick_name() {
        return nick_name;
    }
}
