/*
 * Retrofit sends each call as a form-encoded POST to a path relative to the base URL, turning
 * every map entry into one field. The returned Observable issues the request only when subscribed.
 * A null key or value in the map makes Retrofit throw IllegalArgumentException when the request is
 * built.
 */
package app.sdk.main.core.network.member;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetAdviserBean;
import com.elvatro.user.app.bean.MemberPackageBean;
import com.elvatro.user.app.bean.OrderBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for membership and consultation-time packages ("bags") and the advisers who
 * sell them.
 */
public interface MemberApi {

    /**
     * bag_type 1 会员套餐, 2 咨询次数
     */
    @FormUrlEncoded
    @POST("member/v1.Api/getMemberPackages")
    Observable<ResponseBean<PageBean<MemberPackageBean>>> getMemberPackages(@FieldMap HashMap<String, Object> map);

    /**
     * A paged list, with the PageBean wrapping the GetAdviserBean entries.
     */
    @FormUrlEncoded
    @POST("member/v1.Api/getAdvisers")
    Observable<ResponseBean<PageBean<GetAdviserBean>>> getAdvisers(@FieldMap HashMap<String, Object> map);

    /**
     * Returns a single OrderBean rather than a page.
     */
    @FormUrlEncoded
    @POST("member/v1.Api/createOrder")
    Observable<ResponseBean<OrderBean>> createOrder(@FieldMap HashMap<String, Object> map);
}
