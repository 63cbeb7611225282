/*
 * Wraps an unread count kept as a string. The getter returns it unparsed and possibly null.
 */
package com.elvatro.user.app.bean;

/*获取未读消息数*/
public class GetUnreadNumberBean {

    private String unread_num;

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }
}
