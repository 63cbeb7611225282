/*
 * Models a two-level course category tree. Each top-level category carries its id, name and pid
 * plus a list of Children with the same three fields. Both levels add a select flag that is not
 * bound by SerializedName and starts false, so the selection can be tracked on the objects
 * themselves. Both levels implement Serializable, so a whole tree can be written and read back.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 课程的课程分类类型bean
 */
public class CourseClassTypeBean implements Serializable {

    @SerializedName("course_cate_id")
    private String courseCateId;
    @SerializedName("course_cate_name")
    private String courseCateName;
    @SerializedName("course_cate_pid")
    private String courseCatePid;
    /**
     * Not annotated, so by default Gson matches it only to a JSON key named "select"; otherwise it
     * stays false.
     */
    private boolean select;
    @SerializedName("children")
    private List<Children> children;

    /**
     * Returned as stored, so it is null when the input had no "children" key. Check it before
     * iterating.
     */
    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public String getCourseCateId() {
        return courseCateId;
    }

    public void setCourseCateId(String courseCateId) {
        this.courseCateId = courseCateId;
    }

    public String getCourseCateName() {
        return courseCateName;
    }

    public void setCourseCateName(String courseCateName) {
        this.courseCateName = courseCateName;
    }

    public String getCourseCatePid() {
        return courseCatePid;
    }

    public void setCourseCatePid(String courseCatePid) {
        this.courseCatePid = courseCatePid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * This is a static nested class, so children can be created without a parent instance.
     */
    public static class Children implements Serializable {

        @SerializedName("course_cate_id")
        private String courseCateId;
        @SerializedName("course_cate_name")
        private String courseCateName;
        @SerializedName("course_cate_pid")
        private String courseCatePid;
        private boolean select;

        /**
         * Only the child id is guarded, turning null or empty into "". The parent's
         * getCourseCateId returns the stored value, null included.
         */
        public String getCourseCateId() {
            return !TextUtils.isEmpty(courseCateId) ? courseCateId : "";
        }

        public void setCourseCateId(String courseCateId) {
            this.courseCateId = courseCateId;
        }

        public String getCourseCateName() {
            return courseCateName;
        }

        public void setCourseCateName(String courseCateName) {
            this.courseCateName = courseCateName;
        }

        public String getCourseCatePid() {
            return courseCatePid;
        }

        public void setCourseCatePid(String courseCatePid) {
            this.courseCatePid = courseCatePid;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
