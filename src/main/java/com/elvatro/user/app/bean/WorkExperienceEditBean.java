/*
 * Mutable holder for one edited work-experience entry: company, occupation, start and end times
 * and a description, all stored as strings. The accessor names repeat the underscored field names
 * exactly. The values are set through the constructor or the setters and read back unchanged.
 */
package com.elvatro.user.app.bean;

/**
 * @description: 工作经验
 */
public class WorkExperienceEditBean {

    private String company;//公司名称
    private String occupation;//职业
    /**
     * Start and end times are free text, so no order between them is checked.
     */
    private String exper_start_time;//开始时间
    private String exper_end_time;//结束时间
    private String exper_desc;//职务描述

    /**
     * This is the only constructor, so every instance is built with all five values, though any of
     * them may be null.
     */
    public WorkExperienceEditBean(String company, String occupation, String exper_start_time, String exper_end_time, String exper_desc) {
        this.company = company;
        this.occupation = occupation;
        this.exper_start_time = exper_start_time;
        this.exper_end_time = exper_end_time;
        this.exper_desc = exper_desc;
    }

    public String getCompany() {
        return company;
    }

    public String getExper_desc() {
        return exper_desc;
    }

    public String getExper_end_time() {
        return exper_end_time;
    }

    public String getExper_start_time() {
        return exper_start_time;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setExper_desc(String exper_desc) {
        this.exper_desc = exper_desc;
    }

    public void setExper_end_time(String exper_end_time) {
        this.exper_end_time = exper_end_time;
    }

    public void setExper_start_time(String exper_start_time) {
        this.exper_start_time = exper_start_time;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
}
