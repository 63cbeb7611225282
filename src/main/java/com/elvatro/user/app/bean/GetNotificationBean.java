/*
 * Holds one message-center entry: strings for id, read flag, jump target, title, text, image,
 * source, push time and template, plus nested consult and room objects. Four getters never return
 * null: adviser name, text, H5 text and push time. The rest return whatever was set, null
 * included. Room details sit in the inner RoomDataBean.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

/*获取消息中心列表*/
public class GetNotificationBean {

  private String adviser_name;

  /**
   * Null when the entry has no consult block, and the getter does no defaulting.
   */
  private ConsultDataBean consult_data;

  private String id;

  private String is_read;

  private String jump_id;

  private String notification_img;

  private String notification_source;

  private String notification_text;

  private String notification_text_h5;

  private String notification_title;

  private String push_time;

  /**
   * Null when absent, the same as consult_data.
   */
  private RoomDataBean room_data;

  private String template_id;

  public String getAdviser_name() {
    // Only null is replaced here. An empty string already comes back as "", so the result matches
    // the isEmpty form used for push_time.
    return adviser_name==null?"":adviser_name;
  }

  public ConsultDataBean getConsult_data() {
    return consult_data;
  }

  public String getId() {
    return id;
  }

  public String getIs_read() {
    return is_read;
  }

  public String getJump_id() {
    return jump_id;
  }

  public String getNotification_img() {
    return notification_img;
  }

  public String getNotification_source() {
    return notification_source;
  }

  public String getNotification_text() {
    return notification_text==null?"":notification_text;
  }

  public String getNotification_text_h5() {
    return notification_text_h5==null?"":notification_text_h5;
  }

  public String getNotification_title() {
    return notification_title;
  }

  public String getPush_time() {
    return TextUtils.isEmpty(push_time)?"":push_time;
  }

  public RoomDataBean getRoom_data() {
    return room_data;
  }

  public String getTemplate_id() {
    return template_id;
  }

  public void setAdviser_name(String adviser_name) {
    this.adviser_name = adviser_name;
  }

  public void setConsult_data(ConsultDataBean consult_data) {
    this.consult_data = consult_data;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIs_read(String is_read) {
    this.is_read = is_read;
  }

  public void setJump_id(String jump_id) {
    this.jump_id = jump_id;
  }

  public void setNotification_img(String notification_img) {
    this.notification_img = notification_img;
  }

  public void setNotification_source(String notification_source) {
    this.notification_source = notification_source;
  }

  public void setNotification_text(String notification_text) {
    this.notification_text = notification_text;
  }

  public void setNotification_text_h5(String notification_text_h5) {
    this.notification_text_h5 = notification_text_h5;
  }

  public void setNotification_title(String notification_title) {
    this.notification_title = notification_title;
  }

  public void setPush_time(String push_time) {
    this.push_time = push_time;
  }

  public void setRoom_data(RoomDataBean room_data) {
    this.room_data = room_data;
  }

  public void setTemplate_id(String template_id) {
    this.template_id = template_id;
  }

  /**
   * Declared without static, so each instance is tied to an enclosing GetNotificationBean, and
   * code outside it must create one as outer.new RoomDataBean(). Both getters return the stored
   * text, null included.
   */
  public class RoomDataBean {
      private String room_id;

      private String room_status;

      public String getRoom_id() {
        return room_id;
      }

      public String getRoom_status() {
        return room_status;
      }

      public void setRoom_id(String room_id) {
        this.room_id = room_id;
      }

      public void setRoom_status(String room_status) {
        this.room_status = room_status;
      }
    }
  }
