/*
 * Holds a name and a content string with plain accessors; neither getter turns null into "",
 * unlike getNew_content and getNew_name in BusBean.
 */
package com.elvatro.user.app.bean;

public class BusNewDetailBean {

    private String new_content;
    private String new_name;

    public String getNew_content() {
        return new_content;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
}
