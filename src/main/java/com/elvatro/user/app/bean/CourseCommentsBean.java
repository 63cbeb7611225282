/*
 * Serializable record of one course comment or question. It holds the author, text, time string,
 * praise state and count, a teacher flag, and a nested list of ChildComment replies. There is no
 * logic beyond getters and setters. The flags for showing all replies and for praise are plain
 * fields that callers set and read back.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：课程评论 提问
 */

public class CourseCommentsBean implements Serializable {
    private String userName;
    private String content;
    private String times;
    private int id;
    /**
     * Stored as an int, unlike the string user fields, and returned unchanged.
     */
    private int userHead;
    /**
     * Starts false, and only setShowAllChild changes it; nothing here ties it to the size of
     * childComments.
     */
    private boolean isShowAllChild;
    private boolean isPraise;
    /**
     * Kept as a string, so no arithmetic happens here, and changing isPraise does not update this
     * count.
     */
    private String praiseCount;
    private boolean isTeacher;
    /**
     * Null until setChildComments is called; the getter returns the stored reference or null, with
     * no empty-list fallback.
     */
    private List<ChildComment> childComments;

    public List<ChildComment> getChildComments() {
        return childComments;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getTimes() {
        return times;
    }

    public int getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public boolean isShowAllChild() {
        return isShowAllChild;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setChildComments(List<ChildComment> childComments) {
        this.childComments = childComments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setShowAllChild(boolean showAllChild) {
        isShowAllChild = showAllChild;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUserHead(int userHead) {
        this.userHead = userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Reply to a comment with only an author name, text and id; it has no praise, time or teacher
     * fields.
     */
    public static class ChildComment implements Serializable {
        private String userName;//用户名
        private String content;//用户内容
        private int id;//id


        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
