/*
 * Mutable holder for one work-experience record: sort key, company, post, start and end dates and
 * a description. All six values are kept as strings without parsing or checks. Values go in
 * through the six-argument constructor or the setters, and the getters return them unchanged.
 */
package com.elvatro.user.app.bean;

public class WorkExperienceBeanBat {
    /**
     * The sort value is held as text, so comparing it as a string would place "10" before "2".
     */
    private String sort;//排序
    private String companyName;//工作的公司
    private String post;//岗位
    /**
     * No date format is enforced, so either date may be null, empty or any text.
     */
    private String beginDate;//开始日期
    private String endDate;//离职日期
    private String desc;//岗位描述

    /**
     * Leaves every field null until a setter runs.
     */
    public WorkExperienceBeanBat() {
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPost() {
        return post;
    }

    public String getSort() {
        return sort;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * The argument order is sort, companyName, post, beginDate, endDate, desc. Swapping two of
     * these strings still compiles.
     */
    public WorkExperienceBeanBat(String sort, String companyName, String post, String beginDate, String endDate, String desc) {
        this.sort = sort;
        this.companyName = companyName;
        this.post = post;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.desc = desc;
    }
}
