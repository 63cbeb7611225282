/*
 * Each method POSTs its HashMap as form fields to a path relative to the Retrofit base URL and
 * returns an Observable of ResponseBean, which sends the request only when subscribed. Calls typed
 * with a bare ResponseBean parse no payload type, so callers can read only the wrapper. Paged
 * lists come wrapped in PageBean.
 */
package app.sdk.main.core.network.mine;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetOrderListBean;
import com.elvatro.user.app.bean.LearnListInfoBean;
import com.elvatro.user.app.bean.MessageListBean;
import com.elvatro.user.app.bean.MyCollectionBean;
import com.elvatro.user.app.bean.MyWalletBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.PackageBean;
import com.elvatro.user.app.bean.PageLearningBean;
import com.elvatro.user.app.bean.RechargeHistoryBean;
import com.elvatro.user.app.bean.ToPayBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the "mine" screens: message board, feedback, wallet, orders, learning
 * records, collections and shares.
 */
public interface MineApi {

    /**
     * A bare ResponseBean: only the wrapper is parsed, with no typed payload.
     */
    @FormUrlEncoded
    @POST("message/v1.Api/sendMessage")
    Observable<ResponseBean> sendMessage(@FieldMap HashMap<String, Object> map);

    /**
     * Returns pages of MessageListBean under the same message/v1.Api prefix that sendMessage posts
     * to.
     */
    @FormUrlEncoded
    @POST("message/v1.Api/getMessages")
    Observable<ResponseBean<PageBean<MessageListBean>>> getMessages(@FieldMap HashMap<String, Object> map);

    /**
     * 注销账号的申请 (reason)
     */
    @FormUrlEncoded
    @POST("user/v1.Api/applyRefund")
    Observable<ResponseBean> applyRefund(@FieldMap HashMap<String, Object> map);

    /**
     * Like applyRefund, it goes to user/v1.Api and returns no typed data.
     */
    @FormUrlEncoded
    @POST("user/v1.Api/submitOpinion")
    Observable<ResponseBean> submitOpinion(@FieldMap HashMap<String, Object> map);

    /**
     * Returns one MyWalletBean, not a page.
     */
    @FormUrlEncoded
    @POST("wallet/v1.Api/getWallet")
    Observable<ResponseBean<MyWalletBean>> getWallet(@FieldMap HashMap<String, Object> map);

    /**
     * A paged PackageBean list under wallet/v1.Api, the same prefix as createPackageOrder and
     * getRechargeHistory.
     */
    @FormUrlEncoded
    @POST("wallet/v1.Api/getPackages")
    Observable<ResponseBean<PageBean<PackageBean>>> getPackages(@FieldMap HashMap<String, Object> map);

    /**
     * Gives back an OrderBean, the same type as MemberApi.createOrder.
     */
    @FormUrlEncoded
    @POST("wallet/v1.Api/createPackageOrder")
    Observable<ResponseBean<OrderBean>> createPackageOrder(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("wallet/v1.Api/getRechargeHistory")
    Observable<ResponseBean<PageBean<RechargeHistoryBean>>> getRechargeHistory(@FieldMap HashMap<String, Object> map);

    /**
     * Returns a ToPayBean rather than an OrderBean.
     */
    @FormUrlEncoded
    @POST("order/v1.Api/submitPayment")
    Observable<ResponseBean<ToPayBean>> submitPayment(@FieldMap HashMap<String, Object> map);

    /**
     * getOrderList and getOrderDetail parse the same GetOrderListBean: as pages here, and as a
     * single object in getOrderDetail.
     */
    @FormUrlEncoded
    @POST("order/v1.Api/getOrderList")
    Observable<ResponseBean<PageBean<GetOrderListBean>>> getOrderList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("order/v1.Api/getOrderDetail")
    Observable<ResponseBean<GetOrderListBean>> getOrderDetail(@FieldMap HashMap<String, Object> map);

    /**
     * No typed payload; only the wrapper's fields reach the caller.
     */
    @FormUrlEncoded
    @POST("order/v1.Api/cancelOrder")
    Observable<ResponseBean> cancelOrder(@FieldMap HashMap<String, Object> map);

    /**
     * 我发布的资讯
     */
    @FormUrlEncoded
    @POST("learn/v1.Api/getLearnList")
    Observable<ResponseBean<PageBean<LearnListInfoBean>>> getLearnList(@FieldMap HashMap<String, Object> map);

    /**
     * Returns a single PageLearningBean, not a PageBean page.
     */
    @FormUrlEncoded
    @POST("reeducation/v1.Api/getLearningPage")
    Observable<ResponseBean<PageLearningBean>> getLearningPage(@FieldMap HashMap<String, Object> map);

    /**
     * 记录一次分享 (extend_type, extend_id), 我的分享由此而来
     */
    @FormUrlEncoded
    @POST("reuse/v1.Api/addExtendRecord")
    Observable<ResponseBean> addExtendRecord(@FieldMap HashMap<String, Object> map);

    /**
     * 我的收藏 (type 0 课程, 1 专家, 2 资讯)
     */
    @FormUrlEncoded
    @POST("reuse/v1.Api/getCollectionList")
    Observable<ResponseBean<PageBean<MyCollectionBean>>> getCollectionList(@FieldMap HashMap<String, Object> map);

    /**
     * 我的分享 (extend_type 1 课程, 3 资讯)
     */
    @FormUrlEncoded
    @POST("reuse/v1.Api/getShareList")
    Observable<ResponseBean<PageBean<MyCollectionBean>>> getShareList(@FieldMap HashMap<String, Object> map);
}
