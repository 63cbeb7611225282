/*
 * Holds one work experience entry, using snake_case field names that Gson can match to keys. Its
 * only constructor sets the five user-entered values. The ids, timestamps and num remain null or 0
 * until their setters are called, so an entry built from form input has experience_id and
 * resume_id of 0.
 */
package com.elvatro.user.app.bean;

public class WorkExperienceBean {

    private String company;
    private String create_time;
    private String delete_time;
    private String exper_desc;
    private String exper_end_time;
    private String exper_start_time;
    /**
     * Both ints default to 0, so a 0 here may mean the value was never set.
     */
    private int experience_id;
    private String occupation;
    private int resume_id;
    private String update_time;

    /**
     * Not set by the constructor and used by no other member; it stays null until setNum is
     * called.
     */
    private String num;

    /**
     * Takes arguments in the order company, occupation, start, end, description, which differs
     * from the field declaration order. All five are Strings, so a swapped argument compiles
     * without error.
     */
    public WorkExperienceBean(String company, String occupation, String exper_start_time, String exper_end_time, String exper_desc) {
        this.company = company;
        this.occupation = occupation;
        this.exper_start_time = exper_start_time;
        this.exper_end_time = exper_end_time;
        this.exper_desc = exper_desc;
    }

    public String getCompany() {
        return company;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelete_time() {
        return delete_time;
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

    public int getExperience_id() {
        return experience_id;
    }

    public String getNum() {
        return num;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getResume_id() {
        return resume_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setExper_desc(String exper_desc) {
        this.exper_desc = exper_desc;
    }

    public void setExper_end_time(String exper_end_time) {
        this.exper_end_time = exper_end_time;
    }

    /**
     * The start and end times are plain Strings, and nothing here checks their format or that the
     * start comes before the end.
     */
    public void setExper_start_time(String exper_start_time) {
        this.exper_start_time = exper_start_time;
    }

    public void setExperience_id(int experience_id) {
        this.experience_id = experience_id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setResume_id(int resume_id) {
        this.resume_id = resume_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
