/*
 * Serializable holder for one second-level course category, with an id, a head image string, a
 * name and a selection flag. The flag is plain mutable state with no link to the other fields.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * 描述：课程分类2级
 */

public class CourseClassifyTwoBean implements Serializable {

    private int id;
    private String headImage;
    private String courseName;
    /**
     * Starts false, and only setSelect changes it.
     */
    private boolean isSelect;

    public String getCourseName() {
        return courseName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
