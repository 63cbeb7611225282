/*
 * Holds one downloaded item's display data for a list whose adapter picks a row layout per item
 * through getItemType. The int type field is the layout key. The six-argument constructor takes
 * type from the caller along with lecturer_type. The five-argument constructor fixes type at 1 and
 * takes content instead of lecturer_type.
 */
package com.elvatro.user.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyDownloadBean implements MultiItemEntity {
    private int type;
    private int resId;
    private String title;
    private String lecturer;
    private String lecturer_type;
    private String content;
    private String size;

    /**
     * No content argument is taken here, so content stays null until setContent is called.
     */
    public MyDownloadBean(int type, int resId, String title, String lecturer, String lecturer_type, String size) {
        this.type = type;
        this.resId = resId;
        this.title = title;
        this.lecturer = lecturer;
        this.lecturer_type = lecturer_type;
        this.content=content;
        this.size = size;
    }

    /**
     * lecturer_type stays null with this constructor, and getItemType returns 1 until setType
     * changes it.
     */
    public MyDownloadBean(int resId, String title, String lecturer, String content,String size) {
        this.type = 1;
        this.resId = resId;
        this.title = title;
        this.lecturer = lecturer;
        this.content=content;
        this.size = size;
    }

    public String getContent() {
        return content;
    }

    /**
     * The multi-item adapter reads this value to choose the row layout. getType returns the same
     * field, so setType changes which layout the item maps to.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getLecturer_type() {
        return lecturer_type;
    }

    public int getResId() {
        return resId;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public void setLecturer_type(String lecturer_type) {
        this.lecturer_type = lecturer_type;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
