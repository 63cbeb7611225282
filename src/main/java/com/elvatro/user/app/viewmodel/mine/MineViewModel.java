package com.elvatro.user.app.viewmodel.mine;

import c.r.r;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.LearnListInfoBean;
import com.elvatro.user.app.bean.MessageListBean;
import com.elvatro.user.app.bean.MyWalletBean;
import com.elvatro.user.app.bean.PackageBean;
import com.elvatro.user.app.bean.RechargeHistoryBean;
import com.elvatro.user.app.bean.ToPayBean;

import app.network.course.CourseApi;
import app.sdk.main.core.network.mine.MineApi;
import app.ui.helper.AppConfig;

/**
 * Each request posts its unwrapped result into one of these fields. The observers here define only
 * onSuccess, so errors post nothing.
 */
public class MineViewModel extends BaseViewModel {
    public final r<PageBean<MessageListBean>> messages = new r<>();
    public final r<ResponseBean> messageSendResult = new r<>();
    public final r<ResponseBean> opinionResult = new r<>();
    public final r<ResponseBean> reasonResult = new r<>();

    public final r<PageBean<LearnListInfoBean>> learnList = new r<>();
    public final r<PageBean<PackageBean>> packageList = new r<>();
    public final r<MyWalletBean> wallet = new r<>();
    public final r<PageBean<RechargeHistoryBean>> rechargeHistory = new r<>();
    public final r<OrderBean> createOrderResult = new r<>();
    public final r<ToPayBean> toPayResult = new r<>();
    public final r<GetOptionsBean> optionsResult = new r<>();

    public MineApi api = Api.getApiService(MineApi.class);

    public void sendMessage(String content) {
        Params params = Params.newParams();
        params.add("message_content", content);
        // Drops parameters whose value is null, so a null argument leaves its key out of the
        // request.
        params.removeNullEntry();
        api.sendMessage(params).subscribe(new MessageSendResultObserver(this));
    }

    public void applyRefund(String content) {
        Params params = Params.newParams();
        params.add("reason", content);
        params.removeNullEntry();
        api.applyRefund(params).subscribe(new ReasonResultObserver(this));
    }


    public void createPackageOrder(String id, String payType) {
        Params params = Params.newParams();
        params.add("package_id", id);
        params.add("pay_type", payType);
        params.removeNullEntry();
        api.createPackageOrder(params).subscribe(new CreateOrderResultObserver(this));
    }


    /**
     * Unlike the other list loads, this one sends the caller's page size.
     */
    public void loadMessages(String type, String pageSize, String page) {
        Params params = Params.newParams();
        params.add("interface_type", type);
        params.add("limit", pageSize);
        params.add("page", page);
        params.removeNullEntry();
        api.getMessages(params).subscribe(new MessagesObserver(this));
    }

    public void loadWallet() {
        Params params = Params.newParams();
        // No parameters are added, so this sends an empty map.
        params.removeNullEntry();
        api.getWallet(params).subscribe(new WalletObserver(this));
    }

    public void loadOptions() {
        Params params = Params.newParams();
        params.removeNullEntry();
        // Options come from the course service, not MineApi, but the result still lands in
        // optionsResult.
        Api.getApiService(CourseApi.class).getOptions(params).subscribe(new OptionsResultObserver(this));
    }

    /**
     * pageSize is ignored; the limit is always AppConfig.pageSize.
     */
    public void loadPackages(String page, String pageSize) {
        Params params = Params.newParams();
        params.add("page", page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        api.getPackages(params).subscribe(new PackageListObserver(this));
    }

    public void loadRechargeHistory(String page) {
        Params params = Params.newParams();
        params.add("page", page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        api.getRechargeHistory(params).subscribe(new RechargeHistoryObserver(this));
    }

    /**
     * A null key, type or condition is removed before sending, so that filter is skipped.
     */
    public void loadLearnList(String type, String condition, String page, String key) {
        Params params = Params.newParams();
        params.add("industry_type", type);
        params.add("is_check", condition);
        params.add("keywords", key);
        params.add("page", page);
        params.add("limit", AppConfig.pageSize);
        params.removeNullEntry();
        api.getLearnList(params).subscribe(new LearnListObserver(this));
    }

    public void submitOpinion(String content, String phone) {
        Params params = Params.newParams();
        params.add("opinion_content", content);
        params.add("phone", phone);
        params.removeNullEntry();
        api.submitOpinion(params).subscribe(new OpinionResultObserver(this));
    }

    /**
     * Each null argument is dropped, so the matching field is omitted rather than sent empty.
     */
    public void submitPayment(String id, String type, String path, String qianshu, String name) {
        Params params = Params.newParams();
        params.add("order_id", id);
        params.add("pay_type", type);
        params.add("payment_img", path);
        params.add("payment_type", qianshu);
        params.add("payment_type_other", name);
        params.removeNullEntry();
        api.submitPayment(params).subscribe(new ToPayResultObserver(this));
    }

}
