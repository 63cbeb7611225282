/*
 * Holds one text document: its title, a content string, a list of content pieces and String
 * timestamps. Gson maps it by field name with no annotations.
 */
package com.elvatro.user.app.bean;

import java.util.List;

public class TextAgreementBean {

    private String content;
    /**
     * A separate list from content. The class doesn't link or derive one from the other, and the
     * getter returns the stored list itself.
     */
    private List<String> content_arr;
    private String create_time;
    private String delete_time;
    /**
     * An int that stays 0 when the key is missing.
     */
    private int id;
    private String title;
    private String update_time;

    public String getContent() {
        return content;
    }

    public List<String> getContent_arr() {
        return content_arr;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_arr(List<String> content_arr) {
        this.content_arr = content_arr;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
