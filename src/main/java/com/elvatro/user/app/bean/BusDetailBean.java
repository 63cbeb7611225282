/*
 * Carries a detail header: a title, an image and its name, a subscription count kept as a string,
 * and an is_sub flag. Each has a plain getter and setter with no default.
 */
package com.elvatro.user.app.bean;

public class BusDetailBean {

    private String theme_title;
    private String img;
    private String subcount;
    private Integer is_sub;
    private String img_name;

    public String getTheme_title() {
        return theme_title;
    }

    public String getImg() {
        return img;
    }

    public String getSubcount() {
        return subcount;
    }

    /**
     * Boxed Integer that stays null when unset; check for null before comparing it as an int.
     */
    public Integer getIs_sub() {
        return is_sub;
    }

    public String getImg_name() {
        return img_name;
    }

    public void setTheme_title(String theme_title) {
        this.theme_title = theme_title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSubcount(String subcount) {
        this.subcount = subcount;
    }

    public void setIs_sub(Integer is_sub) {
        this.is_sub = is_sub;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }
}
