/*
 * Course category that extends TabBean with a single head image string and is marked Serializable.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * 描述：课程分类
 */

public class CourseClassifyBean extends TabBean implements Serializable {

    private String headImage;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
