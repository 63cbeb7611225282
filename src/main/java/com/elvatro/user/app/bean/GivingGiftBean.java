/*
 * Groups a gift record, a count kept as a string and a user info object. All three getters return
 * the stored values, so any of them may be null.
 */
package com.elvatro.user.app.bean;

/*直播间礼物bean*/
public class GivingGiftBean {

  private GiftBean gift_data;

  private String gift_num;

  private UserInfoBean user_data;

  public GiftBean getGift_data() {
    return gift_data;
  }

  public String getGift_num() {
    return gift_num;
  }

  public UserInfoBean getUser_data() {
    return user_data;
  }

  public void setGift_data(GiftBean gift_data) {
    this.gift_data = gift_data;
  }

  public void setGift_num(String gift_num) {
    this.gift_num = gift_num;
  }

  public void setUser_data(UserInfoBean user_data) {
    this.user_data = user_data;
  }

}
