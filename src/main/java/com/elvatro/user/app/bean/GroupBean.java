/*
 * Holds three ids as strings: group, adviser and teacher. The getters return the values as stored,
 * with no null or empty defaulting, so callers must handle absent ids.
 */
package com.elvatro.user.app.bean;

public class GroupBean {

  private String adviser_id;

  private String group_id;

  private String teacher_id;

  public String getAdviser_id() {
    return adviser_id;
  }

  public String getGroup_id() {
    return group_id;
  }

  public String getTeacher_id() {
    return teacher_id;
  }

  public void setAdviser_id(String adviser_id) {
    this.adviser_id = adviser_id;
  }

  public void setGroup_id(String group_id) {
    this.group_id = group_id;
  }

  public void setTeacher_id(String teacher_id) {
    this.teacher_id = teacher_id;
  }
}
