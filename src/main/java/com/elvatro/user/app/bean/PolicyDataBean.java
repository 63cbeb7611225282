/*
 * Holds the display settings for a page made of one banner plus three sections, caishui, renzi and
 * shenji. Each section has the same five string fields: an image, and a left and a right button,
 * each with a type and a text. The class only stores and returns these strings. It applies no
 * defaults, so every getter returns null until the matching setter is called.
 */
package com.elvatro.user.app.bean;

public class PolicyDataBean {

    /**
     * banner : 图片路径
     * caishui_img : 图片路径
     * caishui_left_button : 按钮类型
     * caishui_left_text : 按钮文字
     * caishui_right_button : 按钮类型
     * caishui_right_text : 按钮文字
     * renzi_img : 图片路径
     * renzi_left_button : 按钮类型
     * renzi_left_text : 按钮文字
     * renzi_right_button : 按钮类型
     * renzi_right_text : 按钮文字
     * shenji_img : 图片路径
     * shenji_left_button : 按钮类型
     * shenji_left_text : 按钮文字
     * shenji_right_button : 按钮类型
     * shenji_right_text : 按钮文字
     */

    private String banner;
    /**
     * The caishui group: image, left button type and text, then right button type and text. The
     * renzi and shenji groups below repeat this same five-field shape.
     */
    private String caishui_img;
    private String caishui_left_button;
    private String caishui_left_text;
    private String caishui_right_button;
    private String caishui_right_text;
    /**
     * The renzi group, laid out exactly like the caishui group, so code reading one section can
     * treat all three sections the same way.
     */
    private String renzi_img;
    private String renzi_left_button;
    private String renzi_left_text;
    private String renzi_right_button;
    private String renzi_right_text;
    /**
     * The shenji group, the third and last section. Adding another section would need five new
     * fields plus their getters and setters in the same pattern.
     */
    private String shenji_img;
    private String shenji_left_button;
    private String shenji_left_text;
    private String shenji_right_button;
    private String shenji_right_text;

    /**
     * Unlike some other beans in this package, none of these getters substitutes a default, so
     * callers must handle null themselves.
     */
    public String getBanner() {
        return banner;
    }

    public String getCaishui_img() {
        return caishui_img;
    }

    public String getCaishui_left_button() {
        return caishui_left_button;
    }

    public String getCaishui_left_text() {
        return caishui_left_text;
    }

    public String getCaishui_right_button() {
        return caishui_right_button;
    }

    public String getCaishui_right_text() {
        return caishui_right_text;
    }

    public String getRenzi_img() {
        return renzi_img;
    }

    public String getRenzi_left_button() {
        return renzi_left_button;
    }

    public String getRenzi_left_text() {
        return renzi_left_text;
    }

    public String getRenzi_right_button() {
        return renzi_right_button;
    }

    public String getRenzi_right_text() {
        return renzi_right_text;
    }

    public String getShenji_img() {
        return shenji_img;
    }

    public String getShenji_left_button() {
        return shenji_left_button;
    }

    public String getShenji_left_text() {
        return shenji_left_text;
    }

    public String getShenji_right_button() {
        return shenji_right_button;
    }

    public String getShenji_right_text() {
        return shenji_right_text;
    }

    /**
     * Setters store the value exactly as given, with no trimming and no check for emptiness.
     */
    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCaishui_img(String caishui_img) {
        this.caishui_img = caishui_img;
    }

    public void setCaishui_left_button(String caishui_left_button) {
        this.caishui_left_button = caishui_left_button;
    }

    public void setCaishui_left_text(String caishui_left_text) {
        this.caishui_left_text = caishui_left_text;
    }

    public void setCaishui_right_button(String caishui_right_button) {
        this.caishui_right_button = caishui_right_button;
    }

    public void setCaishui_right_text(String caishui_right_text) {
        this.caishui_right_text = caishui_right_text;
    }

    public void setRenzi_img(String renzi_img) {
        this.renzi_img = renzi_img;
    }

    public void setRenzi_left_button(String renzi_left_button) {
        this.renzi_left_button = renzi_left_button;
    }

    public void setRenzi_left_text(String renzi_left_text) {
        this.renzi_left_text = renzi_left_text;
    }

    public void setRenzi_right_button(String renzi_right_button) {
        this.renzi_right_button = renzi_right_button;
    }

    public void setRenzi_right_text(String renzi_right_text) {
        this.renzi_right_text = renzi_right_text;
    }

    public void setShenji_img(String shenji_img) {
        this.shenji_img = shenji_img;
    }

    public void setShenji_left_button(String shenji_left_button) {
        this.shenji_left_button = shenji_left_button;
    }

    public void setShenji_left_text(String shenji_left_text) {
        this.shenji_left_text = shenji_left_text;
    }

    public void setShenji_right_button(String shenji_right_button) {
        this.shenji_right_button = shenji_right_button;
    }

    public void setShenji_right_text(String shenji_right_text) {
        this.shenji_right_text = shenji_right_text;
    }
}
