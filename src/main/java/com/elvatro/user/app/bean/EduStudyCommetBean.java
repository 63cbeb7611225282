/*
 * Models a comment decoded by Gson: a top-level entry with its author, content, like count and
 * times, plus a nested list of replies of type TowComment. Two booleans, praise and showAllChild,
 * have no @SerializedName and get Lombok accessors; every other field uses hand-written getters
 * and setters. Values stay Strings throughout. Only the reply type fills in a default: its
 * getIs_like returns "2" when the like flag is missing or empty.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class EduStudyCommetBean {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("comment_content")
    private String commentContent;
    @SerializedName("comment_id")
    private String commentId;
    /**
     * The comment_pid value is kept as given; nothing here links it to commentId or to the nested
     * replies, so any threading by it happens in callers.
     */
    @SerializedName("comment_pid")
    private String commentPid;
    /**
     * The like count is a String, so adding to it needs an Integer parse, and that parse throws on
     * null or non-numeric text.
     */
    @SerializedName("comment_thumb_num")
    private String commentThumbNum;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("extend_id")
    private String extendId;
    @SerializedName("extend_type")
    private String extendType;
    /**
     * This top-level isLike has no default in its getter, unlike the reply type's is_like, so it
     * is null when the key is absent.
     */
    @SerializedName("is_like")
    private String isLike;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("nick_name")
    private String nickName;
    @Getter
    @Setter
    private boolean praise;
    /**
     * Same pattern: Lombok adds isShowAllChild() and setShowAllChild(boolean). Nothing in this
     * class reads the flag.
     */
    @Getter
    @Setter
    private boolean showAllChild;
    /**
     * The key is literally "towComment" in camelCase, unlike the snake_case keys around it; any
     * other spelling in the JSON leaves the list null. getTowComment returns the list itself, so
     * changes made through it show up in this bean.
     */
    @SerializedName("towComment")
    private List<TowComment> towComment;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("user_id")
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentPid() {
        return commentPid;
    }

    public String getCommentThumbNum() {
        return commentThumbNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtendId() {
        return extendId;
    }

    public String getExtendType() {
        return extendType;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public List<TowComment> getTowComment() {
        return towComment;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentPid(String commentPid) {
        this.commentPid = commentPid;
    }

    public void setCommentThumbNum(String commentThumbNum) {
        this.commentThumbNum = commentThumbNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    public void setExtendType(String extendType) {
        this.extendType = extendType;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTowComment(List<TowComment> towComment) {
        this.towComment = towComment;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reply entry under a top-level comment. Its fields mirror the parent's, but it has no praise,
     * showAllChild or nested list, and its like flag is read differently.
     */
    public static class TowComment {

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("comment_content")
        private String commentContent;
        @SerializedName("comment_id")
        private String commentId;
        @SerializedName("comment_pid")
        private String commentPid;
        @SerializedName("comment_thumb_num")
        private String commentThumbNum;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("extend_id")
        private String extendId;
        @SerializedName("extend_type")
        private String extendType;
        private String is_like;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("user_id")
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentPid() {
            return commentPid;
        }

        public String getCommentThumbNum() {
            return commentThumbNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExtendId() {
            return extendId;
        }

        public String getExtendType() {
            return extendType;
        }

        /**
         * Returns the stored flag unless TextUtils.isEmpty finds it null or "", in which case it
         * returns "2". For example, a reply decoded without is_like yields "2", and one holding
         * "1" yields "1". The stored field is left unchanged.
         */
        public String getIs_like() {
            return !TextUtils.isEmpty(is_like)?is_like:"2";
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentPid(String commentPid) {
            this.commentPid = commentPid;
        }

        public void setCommentThumbNum(String commentThumbNum) {
            this.commentThumbNum = commentThumbNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExtendId(String extendId) {
            this.extendId = extendId;
        }

        public void setExtendType(String extendType) {
            this.extendType = extendType;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
