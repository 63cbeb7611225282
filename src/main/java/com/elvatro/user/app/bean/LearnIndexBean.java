/*
 * Groups six lists of NewestTax articles for one index screen, each list under its own JSON key.
 * Every getter returns its stored list when it has at least one item and otherwise a new empty
 * ArrayList, so callers never receive null. NewestTax is an inner class holding one article's id,
 * title, counts, comment and creation time.
 */
package com.elvatro.user.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 做账资讯首页数据
 */
public class LearnIndexBean {


    /**
     * 涉税相关热门
     */
    private List<NewestTax> hotTax;

    /**
     * 财务相关 最新数据
     */
    private List<NewestTax> newestAudit;

    /**
     * 涉及核算本月热门
     */

    private List<NewestTax> hotHuman;

    /**
     * 财务本月热门
     */
    private List<NewestTax> hotAud;

    /**
     * 涉及核算最新数据
     */
    private List<NewestTax> newesHuman;


    /**
     * 税务相关 最新数据
     */
    private List<NewestTax> newestTax;


    /**
     * When hotAud is null or empty, a fresh ArrayList is built on each call, so items a caller
     * adds to it are lost by the next call. When hotAud holds items, the stored list itself comes
     * back and edits persist. The other five getters behave the same way.
     */
    public List<NewestTax> getHotAud() {
        return hotAud != null && hotAud.size() > 0 ? hotAud : new ArrayList<>();
    }

    public List<NewestTax> getHotHuman() {
        return hotHuman != null && hotHuman.size() > 0 ? hotHuman : new ArrayList<>();
    }

    public List<NewestTax> getHotTax() {
        return hotTax != null && hotTax.size() > 0 ? hotTax : new ArrayList<>();
    }

    /**
     * The JSON key follows the field name newesHuman exactly; renaming the field would stop this
     * list from being filled.
     */
    public List<NewestTax> getNewesHuman() {
        return newesHuman != null && newesHuman.size() > 0 ? newesHuman : new ArrayList<>();
    }

    public List<NewestTax> getNewestAudit() {
        return newestAudit != null && newestAudit.size() > 0 ? newestAudit : new ArrayList<>();
    }

    public List<NewestTax> getNewestTax() {
        return newestTax != null && newestTax.size() > 0 ? newestTax : new ArrayList<>();
    }

    /**
     * Setters store the reference as given, null included; the getters above absorb a null or
     * empty list.
     */
    public void setHotAud(List<NewestTax> hotAud) {
        this.hotAud = hotAud;
    }

    public void setHotHuman(List<NewestTax> hotHuman) {
        this.hotHuman = hotHuman;
    }

    public void setHotTax(List<NewestTax> hotTax) {
        this.hotTax = hotTax;
    }

    public void setNewesHuman(List<NewestTax> newesHuman) {
        this.newesHuman = newesHuman;
    }

    public void setNewestAudit(List<NewestTax> newestAudit) {
        this.newestAudit = newestAudit;
    }

    public void setNewestTax(List<NewestTax> newestTax) {
        this.newestTax = newestTax;
    }

    /**
     * This is an inner (non-static) class, so outside code needs an enclosing LearnIndexBean to
     * create one. The counts are ints that read 0 when absent, while comment, title and
     * create_time are Strings that read null.
     */
    public class NewestTax {

        private int collect_count;
        private String comment;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * This field is declared after the comment accessors, but field order has no effect on
         * name-based JSON mapping.
         */
        private int comment_count;

        private String create_time;
        private int industry_type;
        private int learn_id;
        private int like_count;
        private int read_count;
        private String title;

        public int getCollect_count() {
            return collect_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIndustry_type() {
            return industry_type;
        }

        public int getLearn_id() {
            return learn_id;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getRead_count() {
            return read_count;
        }

        public String getTitle() {
            return title;
        }

        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIndustry_type(int industry_type) {
            this.industry_type = industry_type;
        }

        public void setLearn_id(int learn_id) {
            this.learn_id = learn_id;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
