/*
 * Holds one page of comments: paging counters plus a list of DataInfo top-level comments. Each
 * DataInfo can carry a towComment list of TowCommentInfo replies. All server values are Strings,
 * counters included, so callers parse them before doing arithmetic. DataInfo supplies defaults for
 * a missing thumb count and like flag, and adds a local isExpandDescripe flag that starts false.
 * TowCommentInfo has the same server fields minus is_like and returns them raw.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 做账资讯评论详情
 */
public class LearnCommentBean {

    /**
     * Unlike the int counters of JobWantedBaseBean, these are Strings. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text, so check before parsing.
     */
    private String current_page;
    private String last_page;
    private String per_page;
    private String total;
    private List<DataInfo> data;

    public String getCurrent_page() {
        return current_page;
    }

    public List<DataInfo> getData() {
        return data;
    }

    public String getLast_page() {
        return last_page;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataInfo> data) {
        this.data = data;
    }

    public void setLast_page(String last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * DataInfo is an inner (non-static) class, so code outside LearnCommentBean can create one
     * only through an enclosing instance, as in bean.new DataInfo().
     */
    public class DataInfo{

        private String avatar;
        private String comment_content;
        private String comment_id;
        /**
         * comment_pid is kept beside comment_id as a plain string. This class never links replies
         * to parents through it; nesting comes only from the towComment list.
         */
        private String comment_pid;
        private String comment_thumb_num;
        private String create_time;
        private String extend_id;
        private String extend_type;
        private String nick_name;
        private String update_time;
        private String user_id;
        private String is_like;//自己是否已经点赞了该条评论

        public String getAvatar() {
            return avatar;
        }

        public String getComment_content() {
            return comment_content;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment_pid() {
            return comment_pid;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so either one yields "0". A value such as
         * "12" passes through unchanged, so a numeric count can be parsed without a null check.
         */
        public String getComment_thumb_num() {
            if (!TextUtils.isEmpty(comment_thumb_num)) {
                return comment_thumb_num;
            }
            return "0";
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExtend_id() {
            return extend_id;
        }

        public String getExtend_type() {
            return extend_type;
        }

        /**
         * A missing or empty is_like yields "2"; any other value, such as "1", is returned as
         * received, so callers never see null here.
         */
        public String getIs_like() {
            if (!TextUtils.isEmpty(is_like)) {
                return is_like;
            }
            return "2";
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * Initialised to false, so each new DataInfo starts not expanded. Toggling it changes only
         * this object and touches none of the server fields above.
         */
        private boolean isExpandDescripe=false;//文本是否展开

        /**
         * There is no annotation, so under name-based mapping the key is the field name
         * towComment. getTowComment returns the stored list or null.
         */
        private List<TowCommentInfo> towComment;

        public List<TowCommentInfo> getTowComment() {
            return towComment;
        }

        public void setTowComment(List<TowCommentInfo> towComment) {
            this.towComment = towComment;
        }

        public boolean isExpandDescripe() {
            return isExpandDescripe;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_pid(String comment_pid) {
            this.comment_pid = comment_pid;
        }

        public void setComment_thumb_num(String comment_thumb_num) {
            this.comment_thumb_num = comment_thumb_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExpandDescripe(boolean expandDescripe) {
            isExpandDescripe = expandDescripe;
        }

        public void setExtend_id(String extend_id) {
            this.extend_id = extend_id;
        }

        public void setExtend_type(String extend_type) {
            this.extend_type = extend_type;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Also an inner class, so it needs an enclosing LearnCommentBean. It mirrors DataInfo's server
     * fields but has no is_like, no expand flag and no nested list.
     */
    public class TowCommentInfo{

        private String avatar;
        private String comment_content;
        private String comment_id;
        private String comment_pid;
        private String comment_thumb_num;
        private String create_time;
        private String extend_id;
        private String extend_type;
        private String nick_name;
        private String update_time;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getComment_content() {
            return comment_content;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment_pid() {
            return comment_pid;
        }

        /**
         * Unlike DataInfo.getComment_thumb_num, this returns the raw field, so a missing count
         * reads as null rather than "0".
         */
        public String getComment_thumb_num() {
            return comment_thumb_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExtend_id() {
            return extend_id;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_pid(String comment_pid) {
            this.comment_pid = comment_pid;
        }

        public void setComment_thumb_num(String comment_thumb_num) {
            this.comment_thumb_num = comment_thumb_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExtend_id(String extend_id) {
            this.extend_id = extend_id;
        }

        public void setExtend_type(String extend_type) {
            this.extend_type = extend_type;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
