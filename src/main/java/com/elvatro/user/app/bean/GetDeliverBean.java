/*
 * Holds one entry of a delivery list as strings and adds int views of two of its ids. The getters
 * for deliver_id, resume_id and nick_name turn null or empty into "", and is_read falls back to
 * "2". Avatar, mobile and user_id come back exactly as stored.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

/*投递人员列表
* */
public class GetDeliverBean{
  private String avatar;

  private String deliver_id;

  private String is_read;

  private String mobile;

  private String nick_name;

  private String resume_id;

  private String user_id;

  public String getAvatar() {
    return avatar;
  }

  /**
   * Parses the normalized id text. Null, empty, non-numeric, space-padded or out-of-int-range text
   * such as "3000000000" throws NumberFormatException, which is printed and swallowed, so the
   * result is -1. A stored "-1" gives the same value.
   */
  public int getDeliverId() {
    int id = -1;
    try {
      id = Integer.parseInt(getDeliver_id());
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return id;
  }

  public String getDeliver_id() {
    return TextUtils.isEmpty(deliver_id) ? "" : deliver_id;
  }

  public String getIs_read() {
    // Null or empty is reported as "2", not "" as the other normalized getters here do.
    return TextUtils.isEmpty(is_read) ? "2" : is_read;
  }

  public String getMobile() {
    return mobile;
  }

  public String getNick_name() {
    return TextUtils.isEmpty(nick_name) ? "" : nick_name;
  }

  /**
   * Parses the same way as getDeliverId, so "57" gives 57 and an absent resume_id gives -1.
   */
  public int getResumeId() {
    int id = -1;
    try {
      id = Integer.parseInt(getResume_id());
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return id;
  }

  public String getResume_id() {
    return TextUtils.isEmpty(resume_id) ? "" : resume_id;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setDeliver_id(String deliver_id) {
    this.deliver_id = deliver_id;
  }

  public void setIs_read(String is_read) {
    this.is_read = is_read;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setNick_name(String nick_name) {
    this.nick_name = nick_name;
  }

  public void setResume_id(String resume_id) {
    this.resume_id = resume_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
}
