/*
 * Pairs a type string with a list of reward entries. Both getters return the stored values without
 * defaulting, so either may be null.
 */
package com.elvatro.user.app.bean;

import java.util.List;

/*直播间打赏用户列表*/
public class GetRewardListBean {
    private List<GetRewardBean> data;
    private String type;

    public List<GetRewardBean> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(List<GetRewardBean> data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }


}
