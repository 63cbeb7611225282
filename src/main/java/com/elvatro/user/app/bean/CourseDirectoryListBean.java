/*
 * Serializable entry for one item of a course directory list. It holds a name, two time-like
 * strings, a state string, an id, a type name and a playable flag. Every getter returns its field
 * unchanged, so unset strings read as null and the flag reads false.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

/**
 * 描述：课程目录列表
 */

public class CourseDirectoryListBean implements Serializable {
    private String courseDirectoryName;//课程名称
    private String data;//时间
    private String time;//时间
    /**
     * State is kept as free text; this class neither checks nor maps its values.
     */
    private String state;//是否完成
    private int id;
    private String courseTypeName;//课程类型
    /**
     * Starts false, and only setCanPlay changes it.
     */
    private boolean isCanPlay;

    public String getCourseDirectoryName() {
        return courseDirectoryName;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public boolean isCanPlay() {
        return isCanPlay;
    }

    public void setCanPlay(boolean canPlay) {
        isCanPlay = canPlay;
    }

    public void setCourseDirectoryName(String courseDirectoryName) {
        this.courseDirectoryName = courseDirectoryName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
