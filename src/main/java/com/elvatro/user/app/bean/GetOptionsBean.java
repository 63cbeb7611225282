/*
 * Holds option settings as seven strings: a service phone number and several image and title
 * values. Every getter maps null or empty to "", so callers never receive null from it. The
 * setters store input as given, so a field itself can still hold null.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

/*获取选项bean*/
public class GetOptionsBean {

  private String customer_service_tel;

  private String jc_img;

  private String jc_title;

  private String jingpin_img;

  private String xuexi_img;

  private String zj_img;

  private String zj_title;

  public String getCustomer_service_tel() {
    // TextUtils.isEmpty is true for both null and zero-length text, so either case returns "".
    // Whitespace such as " " is not empty and passes through.
    return TextUtils.isEmpty(customer_service_tel) ? "" : customer_service_tel;
  }

  public String getJc_img() {
    return TextUtils.isEmpty(jc_img) ? "" : jc_img;
  }

  public String getJc_title() {
    return TextUtils.isEmpty(jc_title) ? "" : jc_title;
  }

  public String getJingpin_img() {
    return TextUtils.isEmpty(jingpin_img) ? "" : jingpin_img;
  }

  public String getXuexi_img() {
    return TextUtils.isEmpty(xuexi_img) ? "" : xuexi_img;
  }

  public String getZj_img() {
    return TextUtils.isEmpty(zj_img) ? "" : zj_img;
  }

  public String getZj_title() {
    return TextUtils.isEmpty(zj_title) ? "" : zj_title;
  }

  public void setCustomer_service_tel(String customer_service_tel) {
    this.customer_service_tel = customer_service_tel;
  }

  public void setJc_img(String jc_img) {
    this.jc_img = jc_img;
  }

  public void setJc_title(String jc_title) {
    this.jc_title = jc_title;
  }

  public void setJingpin_img(String jingpin_img) {
    this.jingpin_img = jingpin_img;
  }

  public void setXuexi_img(String xuexi_img) {
    this.xuexi_img = xuexi_img;
  }

  public void setZj_img(String zj_img) {
    this.zj_img = zj_img;
  }

  public void setZj_title(String zj_title) {
    this.zj_title = zj_title;
  }
}
