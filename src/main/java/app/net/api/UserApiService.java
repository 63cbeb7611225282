package app.net.api;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.AddressInfoBean;
import com.elvatro.user.app.bean.BannerBean;
import com.elvatro.user.app.bean.BusBean;
import com.elvatro.user.app.bean.BusDetailBean;
import com.elvatro.user.app.bean.BusNewDetailBean;
import com.elvatro.user.app.bean.CashCourseBean;
import com.elvatro.user.app.bean.CashGiftBean;
import com.elvatro.user.app.bean.CityInfoBean;
import com.elvatro.user.app.bean.ContinuitySigninBean;
import com.elvatro.user.app.bean.CostCourseBean;
import com.elvatro.user.app.bean.CostGiftBean;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseDetailsBean;
import com.elvatro.user.app.bean.DaySigninBean;
import com.elvatro.user.app.bean.GetConfigInfoBean;
import com.elvatro.user.app.bean.GetNotificationBean;
import com.elvatro.user.app.bean.GetUnreadNumberBean;
import com.elvatro.user.app.bean.HomeInfoDetailBean;
import com.elvatro.user.app.bean.LearnCommentBean;
import com.elvatro.user.app.bean.LearnIndexBean;
import com.elvatro.user.app.bean.LearnInfoBean;
import com.elvatro.user.app.bean.LearnListInfoBean;
import com.elvatro.user.app.bean.LectureCreateBean;
import com.elvatro.user.app.bean.LectureDetailsBean;
import com.elvatro.user.app.bean.LectureListInfoBean;
import com.elvatro.user.app.bean.MyCourseDetailsBean;
import com.elvatro.user.app.bean.MySigninBean;
import com.elvatro.user.app.bean.NoticeInfoBean;
import com.elvatro.user.app.bean.PolicyDataBean;
import com.elvatro.user.app.bean.PolicyListBean;
import com.elvatro.user.app.bean.ProvinceChooseBean;
import com.elvatro.user.app.bean.QuestionAndAnswerBean;
import com.elvatro.user.app.bean.RoomInfoBean;
import com.elvatro.user.app.bean.RoomReplayBean;
import com.elvatro.user.app.bean.ScoreTotalBean;
import com.elvatro.user.app.bean.SubscribeBean;
import com.elvatro.user.app.bean.SubscribeHomebusBean;
import com.elvatro.user.app.bean.UserInfoBean;

import f.a.n;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApiService {

    /**
     * The path mixes "v1.Api" and "v1.api" across modules, and "v1" and "v2" across endpoints.
     * These strings are sent to the server exactly as written, so normalising their case or
     * version changes which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("city/v1.Api/getCityList")
    n<ResponseBean<List<ProvinceChooseBean>>> getCityList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("city/v1.Api/getSecondArea")
    n<ResponseBean<List<CityInfoBean>>> getSecondArea(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("city/v1.Api/getSecondCity")
    n<ResponseBean<List<CityInfoBean>>> getSecondCity(@FieldMap HashMap<String, Object> params);

    /**
     * The result type is a String payload rather than a bean. Callers act on the ResponseBean
     * status and message, not on structured data.
     */
    @FormUrlEncoded
    @POST("user/v1.Api/editUserInfo")
    n<ResponseBean<String>> editUserInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("user/v1.Api/getUserInfo")
    n<ResponseBean<UserInfoBean>> getUserInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("user/v1.Api/getUserInfoById")
    n<ResponseBean<UserInfoBean>> getUserInfoById(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("user/v1.Api/getCustomerService")
    n<ResponseBean<UserInfoBean>> getCustomerService(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/unFollowTeacher")
    n<ResponseBean<String>> unFollowTeacher(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/addUserAddress")
    n<ResponseBean<String>> addUserAddress(@FieldMap HashMap<String, Object> params);

    /**
     * This lives under the score module, like addUserAddress. The list is not paged, so every
     * address comes back in a single response.
     */
    @FormUrlEncoded
    @POST("score/v1.Api/userAddressList")
    n<ResponseBean<List<AddressInfoBean>>> listUserAddresses(@FieldMap HashMap<String, Object> params);

    /**
     * This endpoint is paged and returns a PageBean. The paging fields the server expects travel
     * in the same params map as any filters.
     */
    @FormUrlEncoded
    @POST("notification/v1.Api/getNotificationList")
    n<ResponseBean<PageBean<GetNotificationBean>>> getNotificationList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notification/v1.Api/getUnreadNumber")
    n<ResponseBean<GetUnreadNumberBean>> getUnreadNumber(@FieldMap HashMap<String, Object> params);

    /**
     * This uses a raw ResponseBean with no type argument, so any payload is not given a type. Only
     * the status fields are usable without a cast.
     */
    @FormUrlEncoded
    @POST("notification/v1.Api/setDelete")
    n<ResponseBean> deleteNotification(@FieldMap HashMap<String, Object> params);

    /**
     * This is a separate endpoint from setNoticeRead, which uses the notice module. Notifications
     * and notices are different resources, and each must be marked read through its own path.
     */
    @FormUrlEncoded
    @POST("notification/v1.Api/setRead")
    n<ResponseBean> setNotificationRead(@FieldMap HashMap<String, Object> params);

    /**
     * The path is lowercase "getconfiginfo", unlike the camelCase paths around it, and it is sent
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("reuse/v1.Api/getconfiginfo")
    n<ResponseBean<GetConfigInfoBean>> getConfigInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("consultation/v1.Api/submitConsultation")
    n<ResponseBean> submitConsultation(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("advertisement/v1.api/advert")
    n<ResponseBean<BannerBean>> getAdvert(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("reuse/v1.Api/toCollect")
    n<ResponseBean<String>> toCollect(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("reuse/v1.Api/updateViewNum")
    n<ResponseBean<String>> updateViewNum(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("slideshow/v1.Api/slideshowList")
    n<ResponseBean<List<BannerBean>>> getSlideshowList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/scoreTotal")
    n<ResponseBean<ScoreTotalBean>> getScoreTotal(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/courseList")
    n<ResponseBean<PageBean<CashCourseBean>>> getScoreCourseList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/costScoreCourseList")
    n<ResponseBean<PageBean<CostCourseBean>>> getCostCourseList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/costScoreToGift")
    n<ResponseBean<String>> costScoreToGift(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/giftList")
    n<ResponseBean<PageBean<CashGiftBean>>> getGiftList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/costScoreGiftList")
    n<ResponseBean<PageBean<CostGiftBean>>> getCostGiftList(@FieldMap HashMap<String, Object> params);

    /**
     * This is a v2 endpoint, while the other signin calls are v1. It returns a page of
     * DaySigninBean instead of a single record.
     */
    @FormUrlEncoded
    @POST("signin/v2.api/daySignin")
    n<ResponseBean<PageBean<DaySigninBean>>> getDaySignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("signin/v1.api/clickSignin")
    n<ResponseBean<String>> clickSignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("signin/v1.api/mySignin")
    n<ResponseBean<MySigninBean>> getMySignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("signin/v1.api/continuitySignin")
    n<ResponseBean<ContinuitySigninBean>> getContinuitySignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseList")
    n<ResponseBean<PageBean<CourseBean>>> getCourseList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseDetails")
    n<ResponseBean<CourseDetailsBean>> getCourseDetails(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getMyCourseDetails")
    n<ResponseBean<MyCourseDetailsBean>> getMyCourseDetails(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/isSignedUp")
    n<ResponseBean<String>> isSignedUp(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getRoomReplay")
    n<ResponseBean<PageBean<RoomReplayBean>>> getRoomReplay(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/updateCourseProgress")
    n<ResponseBean<String>> updateCourseProgress(@FieldMap HashMap<String, Object> params);

    /**
     * This returns a String payload, whereas setNotificationRead returns a raw ResponseBean. The
     * two are not interchangeable even though both mark an item read.
     */
    @FormUrlEncoded
    @POST("notice/v1.Api/setRead")
    n<ResponseBean<String>> setNoticeRead(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notice/v1.api/popup")
    n<ResponseBean<NoticeInfoBean>> getPopupNotice(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notice/v1.api/noticelist")
    n<ResponseBean<PageBean<NoticeInfoBean>>> getNoticeList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/getLectureList")
    n<ResponseBean<PageBean<LectureListInfoBean>>> getLectureList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/getLectureDetails")
    n<ResponseBean<LectureDetailsBean>> getLectureDetails(@FieldMap HashMap<String, Object> params);

    /**
     * The returned LectureCreateBean carries the created order. Compare isHavePendingOrder, which
     * returns a String for the same lecture module.
     */
    @FormUrlEncoded
    @POST("lecture/v1.Api/createOrder")
    n<ResponseBean<LectureCreateBean>> createLectureOrder(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/isHavePendingOrder")
    n<ResponseBean<String>> isHavePendingOrder(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/updateLectureProgress")
    n<ResponseBean<String>> updateLectureProgress(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/setSubscribe")
    n<ResponseBean<SubscribeBean>> setLectureSubscribe(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("policy/v1.Api/policylist")
    n<ResponseBean<List<PolicyListBean>>> getPolicyList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("policy/v1.Api/getPolicyData")
    n<ResponseBean<PolicyDataBean>> getPolicyData(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/learnIndex")
    n<ResponseBean<LearnIndexBean>> getLearnIndex(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/learnList")
    n<ResponseBean<PageBean<LearnListInfoBean>>> getLearnList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/addLearn")
    n<ResponseBean<String>> addLearn(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/learnInfo")
    n<ResponseBean<LearnInfoBean>> getLearnInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/addComment")
    n<ResponseBean<String>> addLearnComment(@FieldMap HashMap<String, Object> params);

    /**
     * The name does not follow the get prefix used elsewhere, but this is a read. It returns
     * comments for a learn item, while addLearnComment writes one.
     */
    @FormUrlEncoded
    @POST("learn/v1.Api/learnComment")
    n<ResponseBean<LearnCommentBean>> learnComment(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/likeRelation")
    n<ResponseBean<String>> likeRelation(@FieldMap HashMap<String, Object> params);

    /**
     * This returns a LearnInfoBean rather than a status string, so the caller receives the item's
     * state after the revoke.
     */
    @FormUrlEncoded
    @POST("learn/v1.Api/revokeLearn")
    n<ResponseBean<LearnInfoBean>> revokeLearn(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("room/v1.Api/getRoomList")
    n<ResponseBean<PageBean<RoomInfoBean>>> getRoomList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("consultation/v1.Api/detail")
    n<ResponseBean<HomeInfoDetailBean>> getConsultationDetail(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/getHotChatList")
    n<ResponseBean<PageBean<QuestionAndAnswerBean>>> getHotChatList(@FieldMap HashMap<String, Object> params);

    /**
     * The bus list endpoints are split across v1 and v2. getBusList and getBusInfo use v2, while
     * carousel, homebus, details and subscribe use v1. getBusDetails and getBusInfo also return
     * different bean types.
     */
    @FormUrlEncoded
    @POST("earlyhourbus/v2.api/getList")
    n<ResponseBean<PageBean<BusBean>>> getBusList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/carousel")
    n<ResponseBean<List<BannerBean>>> getBusCarousel(@FieldMap HashMap<String, Object> params);

    /**
     * This is not paged, unlike getBusList, which returns a PageBean of the same BusBean type.
     */
    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/homebus")
    n<ResponseBean<List<BusBean>>> getHomeBusList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/details")
    n<ResponseBean<BusNewDetailBean>> getBusDetails(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v2.api/getBusInfo")
    n<ResponseBean<BusDetailBean>> getBusInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/subscribe")
    n<ResponseBean<SubscribeHomebusBean>> subscribeHomebus(@FieldMap HashMap<String, Object> params);

}
