/*
 * Holds the display values for one offline course entry: an int resId plus title, lecturer,
 * lecturer type, activity time and address strings.
 */
package com.elvatro.user.app.bean;

/**
 * Unlike OfflineCourseBean, it has no price or status fields, and no getter substitutes a default
 * for a missing value.
 */
public class MyOfflineCourseBean {
    private int resId;
    private String title;
    private String lecturer;
    private String lecturer_type;
    private String activity_time;
    private String address;

    /**
     * Sets every field in one call without validating anything, so null strings pass straight
     * through to the getters.
     */
    public MyOfflineCourseBean(int resId, String title, String lecturer, String lecturer_type, String activity_time, String address) {
        this.resId = resId;
        this.title = title;
        this.lecturer = lecturer;
        this.lecturer_type = lecturer_type;
        this.activity_time = activity_time;
        this.address = address;
    }

    public String getActivity_time() {
        return activity_time;
    }

    public String getAddress() {
        return address;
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

    public String getTitle() {
        return title;
    }

    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
