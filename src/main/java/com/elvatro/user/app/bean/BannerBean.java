/*
 * Holds one banner record as plain fields, with a getter and setter for each. No accessor checks,
 * converts or defaults anything, so every value comes back exactly as it was set, including null.
 */
package com.elvatro.user.app.bean;

public class BannerBean {

    private Integer id;
    private String street_id;
    /**
     * Declared as Object, so the stored value can be of any type; callers must check its runtime
     * type before casting it or reading it as a string.
     */
    private Object img;
    private String img_h5;
    /**
     * Boxed Integer, so an unset value stays null; unboxing it into an int, for example when
     * sorting by priority, throws NullPointerException.
     */
    private Integer priority;
    private Integer status;
    private String text;
    private String link_url;
    /**
     * Kept as a raw string; nothing here parses it into a date.
     */
    private String create_time;
    /**
     * Typed as Object like img and may hold null or any type, unlike create_time, which is always
     * a String.
     */
    private Object update_time;
    private Object delete_time;
    private String title;
    /**
     * Boxed like status and priority, so compare it with equals or unbox it only after a null
     * check.
     */
    private Integer click_type;

    public Integer getId() {
        return id;
    }

    public String getStreet_id() {
        return street_id;
    }

    public Object getImg() {
        return img;
    }

    public String getImg_h5() {
        return img_h5;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public Object getDelete_time() {
        return delete_time;
    }

    public String getTitle() {
        return title;
    }

    public Integer getClick_type() {
        return click_type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public void setImg_h5(String img_h5) {
        this.img_h5 = img_h5;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public void setDelete_time(Object delete_time) {
        this.delete_time = delete_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClick_type(Integer click_type) {
        this.click_type = click_type;
    }
}
