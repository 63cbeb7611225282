/*
 * Holds one gift record in camelCase fields, each bound by a Gson @SerializedName to a snake_case
 * JSON key. All values, the coin amount included, stay as strings. Every getter returns the stored
 * value with no defaulting, so absent keys read as null.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

/*
 * 礼物bean
 * */
public class GiftBean {

  /**
   * Gson reads and writes the annotation name, not the field name. Renaming the Java field leaves
   * the JSON mapping unchanged, while changing the quoted key changes which JSON key is bound.
   */
  @SerializedName("create_time")
  private String createTime;

  @SerializedName("delete_time")
  private String deleteTime;

  /**
   * Kept as text, so code doing arithmetic on the price must parse it and handle null or
   * non-numeric values itself.
   */
  @SerializedName("gift_coin")
  private String giftCoin;

  @SerializedName("gift_id")
  private String giftId;

  @SerializedName("gift_name")
  private String giftName;

  @SerializedName("gift_pic")
  private String giftPic;

  @SerializedName("gift_status")
  private String giftStatus;

  /**
   * Compared as a string, and no set of allowed values is defined here.
   */
  @SerializedName("gift_type")
  private String giftType;

  @SerializedName("gift_url")
  private String giftUrl;

  /**
   * The key is spelled gift_weigh, the field follows that spelling, and the JSON key must match it
   * exactly.
   */
  @SerializedName("gift_weigh")
  private String giftWeigh;

  @SerializedName("update_time")
  private String updateTime;

  /**
   * 创建时间
   **/
  public String getCreateTime() {
    return createTime;
  }

  /**
   * 删除时间
   **/
  public String getDeleteTime() {
    return deleteTime;
  }

  /**
   * 礼物价格
   **/
  public String getGiftCoin() {
    return giftCoin;
  }

  /**
   * 礼物id
   **/
  public String getGiftId() {
    return giftId;
  }

  /**
   * 礼物名称
   **/
  public String getGiftName() {
    return giftName;
  }

  /**
   * 礼物图片
   **/
  public String getGiftPic() {
    return giftPic;
  }

  /**
   * 礼物状态
   **/
  public String getGiftStatus() {
    return giftStatus;
  }

  /**
   * 礼物类型
   **/
  public String getGiftType() {
    return giftType;
  }

  /**
   * 礼物资源连接
   **/
  public String getGiftUrl() {
    return giftUrl;
  }

  /**
   * 礼物weigh
   **/
  public String getGiftWeigh() {
    return giftWeigh;
  }

  /**
   * 更新时间
   **/
  public String getUpdateTime() {
    return updateTime;
  }

  /**
   * 创建时间
   **/
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  /**
   * 删除时间
   **/
  public void setDeleteTime(String deleteTime) {
    this.deleteTime = deleteTime;
  }

  /**
   * 礼物价格
   **/
  public void setGiftCoin(String giftCoin) {
    this.giftCoin = giftCoin;
  }

  /**
   * 礼物id
   **/
  public void setGiftId(String giftId) {
    this.giftId = giftId;
  }

  /**
   * 礼物名称
   **/
  public void setGiftName(String giftName) {
    this.giftName = giftName;
  }

  /**
   * 礼物图片
   **/
  public void setGiftPic(String giftPic) {
    this.giftPic = giftPic;
  }

  /**
   * 礼物状态
   **/
  public void setGiftStatus(String giftStatus) {
    this.giftStatus = giftStatus;
  }

  /**
   * 礼物类型
   **/
  public void setGiftType(String giftType) {
    this.giftType = giftType;
  }

  /**
   * 礼物资源连接
   **/
  public void setGiftUrl(String giftUrl) {
    this.giftUrl = giftUrl;
  }

  /**
   * 礼物weigh
   **/
  public void setGiftWeigh(String giftWeigh) {
    this.giftWeigh = giftWeigh;
  }

  /**
   * 更新时间
   **/
  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }
}
