/*
 * Read-only payment response that holds both channels' data; either field may be null when absent.
 */
package com.elvatro.user.app.bean;

/**
 * 支付下单结果: wx_data 为微信支付参数, ali_data 为支付宝订单串
 */
public class ToPayBean {
    private WXPayResultBean wx_data;
    private String ali_data;

    public WXPayResultBean getWx_data() {
        return wx_data;
    }

    public String getAli_data() {
        return ali_data;
    }
}
