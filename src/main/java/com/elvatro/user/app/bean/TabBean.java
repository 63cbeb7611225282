/*
 * Serializable tab entry whose id and name Gson reads from any of three key pairs. It also carries
 * local image values and a selection flag.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TabBean implements Serializable {

    /**
     * Gson fills id from id, course_family_id or course_theme_id, whichever is present; if several
     * are present, the last processed wins. An absent key leaves 0.
     */
    @SerializedName(value="id",alternate = {"course_family_id","course_theme_id"})

    private int id;

    @SerializedName(value="name",alternate = {"course_family_name","course_theme_name"})
    private String name;


    /**
     * These two ints and isSelect have no annotations. A JSON key rarely carries them, so they are
     * set through the setters and default to 0 and false.
     */
    private int localImageNol;

    private int localImageSel;

    private boolean isSelect;

    public int getId() {
        return id;
    }

    public int getLocalImageNol() {
        return localImageNol;
    }

    public int getLocalImageSel() {
        return localImageSel;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalImageNol(int localImageNol) {
        this.localImageNol = localImageNol;
    }

    public void setLocalImageSel(int localImageSel) {
        this.localImageSel = localImageSel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
