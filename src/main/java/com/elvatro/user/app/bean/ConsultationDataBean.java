/*
 * Describes one selectable consultation list entry: display text, follow state and identifiers as
 * strings, plus a selected flag. Instances come from the no-argument constructor with setters,
 * from three convenience constructors that fill different subsets of fields, or from the nested
 * builder. The builder gathers values in its own fields and copies them through setters when build
 * is called. Only getAddress guards against null; every other getter returns what was stored.
 */
package com.elvatro.user.app.bean;

import java.io.Serializable;

public class ConsultationDataBean implements Serializable {

    private String imgId;
    private String name;
    private String collect;
    private String tag;
    private String introduce;
    private String department;
    private String address;
    private String price;
    private String times;
    /**
     * This is a primitive, so it starts as false in every constructor that does not set it.
     */
    private boolean isSelected;
    private String is_follow;
    private String adviserId;
    private String id;

    public ConsultationDataBean() {
    }

    /**
     * Only null becomes "". An empty string passes through unchanged, unlike the TextUtils checks
     * used in the other beans.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAdviserId() {
        return adviserId;
    }

    public String getCollect() {
        return collect;
    }

    public String getDepartment() {
        return department;
    }

    public String getId() {
        return id;
    }

    public String getImgId() {
        return imgId;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTimes() {
        return times;
    }

    /**
     * The flag lives on the item itself, so a change made through setSelected is seen by every
     * holder of the same instance.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * Fills only the name and the selection flag, leaving every other field null.
     */
    public ConsultationDataBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * Works like the seven-argument form but leaves adviserId null. The isFollow parameter is
     * stored in is_follow.
     */
    public ConsultationDataBean(String imgId, String name, String tag, String address, String id, String isFollow) {
        this.imgId = imgId;
        this.name = name;
        this.tag = tag;
        this.address = address;
        this.id = id;
        is_follow = isFollow;
    }

    /**
     * Fills the display and identity fields. collect, introduce, department, price and times stay
     * null, and isSelected stays false.
     */
    public ConsultationDataBean(String imgId, String name, String tag, String address, String id, String adviserId, String is_follow) {
        this.imgId = imgId;
        this.name = name;
        this.tag = tag;
        this.address = address;
        this.id = id;
        this.adviserId = adviserId;
        this.is_follow = is_follow;
    }


    /**
     * Each with method stores one value and returns this, so calls can be chained. For example,
     * aConsultationDataBean().withName("A").withIsSelected(true).build() gives a selected bean
     * named "A" with every other field null.
     */
    public static final class ConsultationDataBeanBuilder {
        /**
         * The builder has no slots for is_follow, adviserId or id, so the beans it builds have
         * those null until they are set afterwards.
         */
        private String imgId;
        private String name;
        private String collect;
        private String tag;
        private String introduce;
        private String department;
        private String address;
        private String price;
        private String times;
        private boolean isSelected;

        public static ConsultationDataBeanBuilder aConsultationDataBean() {
            return new ConsultationDataBeanBuilder();
        }

        public ConsultationDataBeanBuilder withImgId(String imgId) {
            this.imgId = imgId;
            return this;
        }

        public ConsultationDataBeanBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ConsultationDataBeanBuilder withCollect(String collect) {
            this.collect = collect;
            return this;
        }

        public ConsultationDataBeanBuilder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ConsultationDataBeanBuilder withIntroduce(String introduce) {
            this.introduce = introduce;
            return this;
        }

        public ConsultationDataBeanBuilder withDepartment(String department) {
            this.department = department;
            return this;
        }

        public ConsultationDataBeanBuilder withAddress(String address) {
            this.address = address;
            return this;
        }

        public ConsultationDataBeanBuilder withPrice(String price) {
            this.price = price;
            return this;
        }

        public ConsultationDataBeanBuilder withTimes(String times) {
            this.times = times;
            return this;
        }

        public ConsultationDataBeanBuilder withIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        /**
         * Each call makes a new bean from the builder's current values. One builder can therefore
         * produce several beans, and later with calls do not change beans already built.
         */
        public ConsultationDataBean build() {
            ConsultationDataBean consultationDataBean = new ConsultationDataBean();
            consultationDataBean.setImgId(imgId);
            consultationDataBean.setName(name);
            consultationDataBean.setCollect(collect);
            consultationDataBean.setTag(tag);
            consultationDataBean.setIntroduce(introduce);
            consultationDataBean.setDepartment(department);
            consultationDataBean.setAddress(address);
            consultationDataBean.setPrice(price);
            consultationDataBean.setTimes(times);
            consultationDataBean.setSelected(isSelected);
            return consultationDataBean;
        }
    }
}
