package app.api.room;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.callezo.framework.bean.UserInfoBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.GetRewardBean;
import com.elvatro.user.app.bean.GiftBean;
import com.elvatro.user.app.bean.JoinToRoomBean;
import com.elvatro.user.app.bean.RoomDetailsBean;

import f.a.n;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for live rooms. It also holds two meeting-path calls and one user-path call, so
 * not every path here starts with room.
 */
public interface RoomApi {

    @FormUrlEncoded
    @POST("room/v1.Api/getLiveDetails")
    n<ResponseBean<JoinToRoomBean>> getLiveDetails (@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("room/v1.Api/getRoomDetails")
    n<ResponseBean<RoomDetailsBean>> getRoomDetails (@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("room/v1.Api/joinToRoom")
    n<ResponseBean<JoinToRoomBean>> joinToRoom (@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("room/v1.Api/getGiftList")
    n<ResponseBean<PageBean<GiftBean>>> getGiftList (@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("room/v1.Api/givingGift")
    n<ResponseBean> givingGift (@FieldMap HashMap<String, Object> map);

    /**
     * This returns the same OrderBean that the education addOrderInfo call returns.
     */
    @FormUrlEncoded
    @POST("room/v1.Api/createOrder")
    n<ResponseBean<OrderBean>> createOrder (@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("room/v1.Api/getRewardList")
    n<ResponseBean<PageBean<GetRewardBean>>> getRewardList (@FieldMap HashMap<String, Object> map);
    /**
     * This path is under meeting even though it is declared on RoomApi. MeetingApi does not
     * declare it.
     */
    @FormUrlEncoded
    @POST("meeting/v1.Api/endMeeting")
    n<ResponseBean<String>> endMeeting(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("meeting/v1.Api/signOutMeeting")
    n<ResponseBean<String>> signOutMeeting(@FieldMap HashMap<String, Object> map);
    /**
     * This uses the framework UserInfoBean from the imports, not the app bean of the same simple
     * name.
     */
    @FormUrlEncoded
    @POST("user/v1.Api/getUserInfoByIds")
    n<ResponseBean<List<UserInfoBean>>> getUserInfoByIds(@FieldMap HashMap<String, Object> map);
}
