/*
 * Holds one reward entry for a live room: user id, nickname, avatar and coin amount, all as text.
 * Only the coin getter defaults, turning null or empty into "0". Nickname and avatar may come back
 * null.
 */
package com.elvatro.user.app.bean;

import android.text.TextUtils;

/*直播间打赏用户信息*/
public class GetRewardBean {

    private String avatar;

    private String nick_name;

    private String reward_coin;

    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getReward_coin() {
        return TextUtils.isEmpty(reward_coin)?"0":reward_coin;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setReward_coin(String reward_coin) {
        this.reward_coin = reward_coin;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
