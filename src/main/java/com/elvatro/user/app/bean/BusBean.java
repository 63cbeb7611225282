/*
 * Holds one list item with text, media and timing fields plus a local selection flag. Several
 * getters replace missing text with a default so views can bind it without null checks. img,
 * publish_time, resource_url, theme_id and new_id return the raw field, which may be null.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

public class BusBean {

    private String img;
    private String publish_time;
    private int industry_type;
    private Integer theme_id;
    private String new_content;
    private String theme_title;
    private Integer new_id;
    private String resource_url;
    private String duration;
    private String new_name;

    /**
     * Selection state that only isCheck and setCheck touch; no other member reads it.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getNew_name() {
        // TextUtils.isEmpty covers both null and "", so a missing name comes back as "".
        return TextUtils.isEmpty(new_name) ? "" : new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getTheme_title() {
        // Only null is replaced here; an empty title passes through unchanged, which gives the
        // same "" result.
        return theme_title == null ? "" : theme_title;
    }

    public void setTheme_title(String theme_title) {
        this.theme_title = theme_title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getIndustry_type() {
        return industry_type;
    }

    public void setIndustry_type(int industry_type) {
        this.industry_type = industry_type;
    }

    public Integer getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(Integer theme_id) {
        this.theme_id = theme_id;
    }

    public String getNew_content() {
        return new_content == null ? "" : new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public Integer getNew_id() {
        return new_id;
    }

    public void setNew_id(Integer new_id) {
        this.new_id = new_id;
    }

    public String getResource_url() {
        return resource_url;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    public String getDuration() {
        // Returns the stored duration unchanged when it is non-empty; null or "" yields a fixed
        // fallback label rather than an empty string.
        return !TextUtils.isEmpty(duration) ? duration : "时长0分钟";
    }

    /**
     * Treats duration as a whole number of seconds and formats it into units, and returns "" when
     * it is empty. Integer.parseInt throws NumberFormatException on non-numeric text, such as an
     * already formatted label.
     */
    private String getMyDuration() {
        if (TextUtils.isEmpty(duration)) return "";
        int all = Integer.parseInt(duration);
        int h, i, s;//时，分，秒
        // Example: 3725 gives h = 1; the remainder 125 then gives i = 2 and s = 5, so the hours
        // branch prints all three parts.
        h =  all / 3600;

        all = all%3600;

        i = all / 60;

        s = all % 60;

        // The largest non-zero unit picks the format, and minutes still print when hours are
        // present even if they are zero: 3605 shows 1 hour, 0 minutes and 5 seconds.
        if (h > 0) {
            return "时长"+h + "小时" + i + "分钟" + s + "秒";
        }else if (i > 0) {
            return "时长"+i + "分钟" + s + "秒";
        }else {
            return "时长"+s + "秒";
        }


    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}
