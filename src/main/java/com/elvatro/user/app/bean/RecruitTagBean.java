/*
 * Holds one tag attached to a job posting: the posting id, tag id and title, plus a selection
 * flag. The flag starts false and changes only through setSelect. The other fields are plain
 * stored values.
 */
package com.elvatro.user.app.bean;

public class RecruitTagBean {

    private int recruit_id;
    private int tag_id;
    private String tag_title;
    /**
     * Selection state is separate from the tag data and reads false until setSelect is called.
     */
    private boolean isSelect;

    public int getRecruit_id() {
        return recruit_id;
    }

    public int getTag_id() {
        return tag_id;
    }

    public String getTag_title() {
        return tag_title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setRecruit_id(int recruit_id) {
        this.recruit_id = recruit_id;
    }

    /**
     * This overwrites the flag, so isSelect returns exactly the last value passed here.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public void setTag_title(String tag_title) {
        this.tag_title = tag_title;
    }
}
