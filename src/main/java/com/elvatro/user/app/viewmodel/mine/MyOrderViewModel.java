package com.elvatro.user.app.viewmodel.mine;

import c.r.r;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.elvatro.user.app.bean.GetOrderListBean;
import com.elvatro.user.app.viewmodel.member.MemberViewModel;

import app.sdk.main.core.network.mine.MineApi;
import app.ui.helper.AppConfig;

import java.util.HashMap;
import java.util.List;

/**
 * Extends MemberViewModel, so order screens can also create member orders through the inherited
 * calls.
 */
public class MyOrderViewModel extends MemberViewModel {
    public final r<List<GetOrderListBean>> orderList = new r<>();
    public final r<GetOrderListBean> orderDetail = new r<>();
    public final r<Boolean> cancelResult = new r<>();

    /**
     * A separate MineApi instance; the inherited api field is of type MemberApi.
     */
    public MineApi orderApi = Api.getApiService(MineApi.class);

    public void cancelOrder(String id) {
        HashMap params = Params.newParams();
        params.put("order_id", id);
        orderApi.cancelOrder(params).subscribe(new CancelResultObserver(this));
    }

    public void loadOrderDetail(String id) {
        HashMap params = Params.newParams();
        params.put("order_id", id);
        orderApi.getOrderDetail(params).subscribe(new OrderDetailObserver(this));
    }

    public void loadOrderList(int type, String page) {
        HashMap params = Params.newParams();
        // Tab positions 0-2 map to server order statuses; other values are sent as-is
        if (type == 0) {
            params.put("order_status", "-10");
        } else if (type == 1) {
            params.put("order_status", "2");
        } else if (type == 2) {
            params.put("order_status", "1");
        } else {
            // For example, type 5 is sent as order_status "5".
            params.put("order_status", type + "");
        }
        params.put("limit", AppConfig.pageSize);
        params.put("page", page);
        orderApi.getOrderList(params).subscribe(new OrderListObserver(this));
    }
}
