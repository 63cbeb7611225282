/*
 * Describes one order: ids, status, price, payment details, timestamps, participants and a nested
 * sub-order object. Only four getters default: create time and order number to "", status to "1"
 * and total price to "0.00". Every other getter returns the stored value, null included. All
 * values stay as text, and nothing here parses them.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*获取订单列表*/
public class GetOrderListBean {

  private String create_time;

  private String delete_time;

  private String extend_id;

  private String extend_type;

  private String member_type;

  private String not_passing_reason;

  private String order_id;

  private String order_number;

  private String order_status;

  private String order_total_price;

  /**
   * Null when absent, and the getter returns it without defaulting, so check for null before
   * iterating.
   */
  private List<ParticipantBean> participant;

  private String pay_time;

  private String pay_type;

  private String payment_img;

  private String payment_type;

  private String payment_type_other;

  /**
   * Gson binds this field from the JSON key sonOrderList or, failing that, course_data, and writes
   * it back under sonOrderList. If both keys appear, the one processed last wins.
   */
  @SerializedName(alternate = {"course_data"}, value = "sonOrderList")
  private SonOrderListBean sonOrderList;

  private String update_time;

  private String user_id;

  private String user_ids;

  public String getCreate_time() {
    // Null and empty both give "", and order_number below works the same way.
    return TextUtils.isEmpty(create_time) ? "" : create_time;
  }

  public String getDelete_time() {
    return delete_time;
  }

  public String getExtend_id() {
    return extend_id;
  }

  public String getExtend_type() {
    return extend_type;
  }

  public String getMember_type() {
    return member_type;
  }

  public String getNot_passing_reason() {
    return not_passing_reason;
  }

  public String getOrder_id() {
    return order_id;
  }

  public String getOrder_number() {
    return TextUtils.isEmpty(order_number) ? "" : order_number;
  }

  public String getOrder_status() {
    // Null or empty reads as "1", so any caller comparing this value treats an order without a
    // status as status "1".
    return TextUtils.isEmpty(order_status) ? "1" : order_status;
  }

  public String getOrder_total_price() {
    // Falls back to the text "0.00". A stored "0" or "12.5" is returned as it is, with no
    // formatting to two decimals.
    return TextUtils.isEmpty(order_total_price) ? "0.00" : order_total_price;
  }

  public List<ParticipantBean> getParticipant() {
    return participant;
  }

  public String getPay_time() {
    return pay_time;
  }

  public String getPay_type() {
    return pay_type;
  }

  public String getPayment_img() {
    return payment_img;
  }

  public String getPayment_type() {
    return payment_type;
  }

  public String getPayment_type_other() {
    return payment_type_other;
  }

  public SonOrderListBean getSonOrderList() {
    // Returns the object read from either JSON key, or null when neither key was present.
    return sonOrderList;
  }

  public String getUpdate_time() {
    return update_time;
  }

  public String getUser_id() {
    return user_id;
  }

  public String getUser_ids() {
    return user_ids;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public void setDelete_time(String delete_time) {
    this.delete_time = delete_time;
  }

  public void setExtend_id(String extend_id) {
    this.extend_id = extend_id;
  }

  public void setExtend_type(String extend_type) {
    this.extend_type = extend_type;
  }

  public void setMember_type(String member_type) {
    this.member_type = member_type;
  }

  public void setNot_passing_reason(String not_passing_reason) {
    this.not_passing_reason = not_passing_reason;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public void setOrder_number(String order_number) {
    this.order_number = order_number;
  }

  public void setOrder_status(String order_status) {
    this.order_status = order_status;
  }

  public void setOrder_total_price(String order_total_price) {
    this.order_total_price = order_total_price;
  }

  public void setParticipant(List<ParticipantBean> participant) {
    this.participant = participant;
  }

  public void setPay_time(String pay_time) {
    this.pay_time = pay_time;
  }

  public void setPay_type(String pay_type) {
    this.pay_type = pay_type;
  }

  public void setPayment_img(String payment_img) {
    this.payment_img = payment_img;
  }

  public void setPayment_type(String payment_type) {
    this.payment_type = payment_type;
  }

  public void setPayment_type_other(String payment_type_other) {
    this.payment_type_other = payment_type_other;
  }

  public void setSonOrderList(SonOrderListBean sonOrderList) {
    this.sonOrderList = sonOrderList;
  }

  public void setUpdate_time(String update_time) {
    this.update_time = update_time;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public void setUser_ids(String user_ids) {
    this.user_ids = user_ids;
  }
}
