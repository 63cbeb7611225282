package com.elvatro.user.app.viewmodel.member;

import android.text.TextUtils;

import c.r.r;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.bean.GetAdviserBean;
import com.elvatro.user.app.bean.MemberPackageBean;

import app.sdk.main.core.network.member.MemberApi;
import app.ui.helper.AppConfig;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the member screens' results as observable fields; each request posts into one of them
 * through its observer, and a failure posts null.
 */
public class MemberViewModel extends BaseViewModel {
    public final r<List<MemberPackageBean>> packageList = new r<>();
    public final r<String> orderId = new r<>();
    public final r<List<GetAdviserBean>> adviserList = new r<>();

    public MemberApi api = Api.getApiService(MemberApi.class);

    public void createOrder(Params params) {
        api.createOrder(params).subscribe(new OrderIdObserver(this));
    }

    /**
     * Sends the fields as given, with no null removal, so a null argument goes out as a null
     * entry.
     */
    public void createOrder(String bag_type, String member_type, String bag_id) {
        HashMap params = Params.newParams();
        params.put("bag_type", bag_type);
        params.put("member_type", member_type);
        params.put("bag_id", bag_id);
        api.createOrder(params).subscribe(new CreateOrderObserver(this));
    }

    public void loadAdvisers(String province_id, String city_id, String district_id) {
        Params params = Params.newParams();
        // The key is spelled "provice_id" and the server matches keys exactly, so it stays as
        // written.
        params.add("provice_id", province_id);
        params.add("city_id", city_id);
        params.add("area_id", district_id);
        // Always asks for page 1 with a limit of 999, so every adviser in the area is loaded in
        // one request.
        params.add("page", "1");
        params.add("limit", "999");
        api.getAdvisers(params).subscribe(new AdviserListObserver(this));
    }

    public void loadMemberPackagesByType(String bagType, String memberType, String page, Boolean showAll, String industry_type) {
        Params params = Params.newParams();
        params.put("bag_type", bagType);
        params.put("member_type", memberType);
        // A null showAll throws on unboxing; true asks for up to 999 items instead of one page.
        if (showAll)
            params.put("limit", "999");
        else
            params.put("limit", AppConfig.pageSize);
        params.put("page", page);
        // Throws if bagType is null. industry_type is sent only for bag type "1" and only when
        // non-empty.
        if (bagType.equals("1") && !TextUtils.isEmpty(industry_type)) {
            params.add("industry_type", industry_type);
        }
        api.getMemberPackages(params).subscribe(new MemberPackageListObserver(this));
    }
}
