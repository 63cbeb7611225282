/*
 * Declares the HTTP endpoints that the app's user side calls, as a Retrofit service interface.
 * Retrofit builds the implementation at run time, and each method becomes one form-encoded POST. A
 * caller fills a HashMap with request fields and gets back an RxJava Observable. The request is
 * only sent once that Observable is subscribed. The response body is converted into a ResponseBean
 * wrapper, whose type argument tells the converter what payload to expect: a single bean, a List
 * or a paged PageBean. The methods share no state, and each call stands alone.
 */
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApiService {

    /**
     * The response type nests a List inside ResponseBean, so the converter parses the payload as
     * an array of ProvinceChooseBean. The two calls below use the same shape with CityInfoBean.
     */
    @FormUrlEncoded
    @POST("city/v1.Api/getCityList")
    Observable<ResponseBean<List<ProvinceChooseBean>>> getCityList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("city/v1.Api/getSecondArea")
    Observable<ResponseBean<List<CityInfoBean>>> getSecondArea(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("city/v1.Api/getSecondCity")
    Observable<ResponseBean<List<CityInfoBean>>> getSecondCity(@FieldMap HashMap<String, Object> params);

    /**
     * Write calls such as this one declare ResponseBean<String>, so any payload the server returns
     * is read as a plain string rather than as a bean.
     */
    @FormUrlEncoded
    @POST("user/v1.Api/editUserInfo")
    Observable<ResponseBean<String>> editUserInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("user/v1.Api/getUserInfo")
    Observable<ResponseBean<UserInfoBean>> getUserInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("user/v1.Api/getUserInfoById")
    Observable<ResponseBean<UserInfoBean>> getUserInfoById(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("user/v1.Api/getCustomerService")
    Observable<ResponseBean<UserInfoBean>> getCustomerService(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/unFollowTeacher")
    Observable<ResponseBean<String>> unFollowTeacher(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/addUserAddress")
    Observable<ResponseBean<String>> addUserAddress(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/userAddressList")
    Observable<ResponseBean<List<AddressInfoBean>>> listUserAddresses(@FieldMap HashMap<String, Object> params);

    /**
     * PageBean wraps the items in a paged container, so any paging fields the server expects must
     * go in the params map. This interface does not fix which keys those are.
     */
    @FormUrlEncoded
    @POST("notification/v1.Api/getNotificationList")
    Observable<ResponseBean<PageBean<GetNotificationBean>>> getNotificationList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notification/v1.Api/getUnreadNumber")
    Observable<ResponseBean<GetUnreadNumberBean>> getUnreadNumber(@FieldMap HashMap<String, Object> params);

    /**
     * Declared with a raw ResponseBean and no type argument, so callers get no typed payload and
     * should rely only on the wrapper itself. setNotificationRead and submitConsultation below
     * follow the same pattern.
     */
    @FormUrlEncoded
    @POST("notification/v1.Api/setDelete")
    Observable<ResponseBean> deleteNotification(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notification/v1.Api/setRead")
    Observable<ResponseBean> setNotificationRead(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("reuse/v1.Api/getconfiginfo")
    Observable<ResponseBean<GetConfigInfoBean>> getConfigInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("consultation/v1.Api/submitConsultation")
    Observable<ResponseBean> submitConsultation(@FieldMap HashMap<String, Object> params);

    /**
     * Uses the same BannerBean type as getSlideshowList, but here the payload is a single object
     * rather than a List, so the two cannot share a response handler without adapting it.
     */
    @FormUrlEncoded
    @POST("advertisement/v1.api/advert")
    Observable<ResponseBean<BannerBean>> getAdvert(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("reuse/v1.Api/toCollect")
    Observable<ResponseBean<String>> toCollect(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("reuse/v1.Api/updateViewNum")
    Observable<ResponseBean<String>> updateViewNum(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("slideshow/v1.Api/slideshowList")
    Observable<ResponseBean<List<BannerBean>>> getSlideshowList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/scoreTotal")
    Observable<ResponseBean<ScoreTotalBean>> getScoreTotal(@FieldMap HashMap<String, Object> params);

    /**
     * The score endpoints come in pairs. courseList and giftList return pages of CashCourseBean
     * and CashGiftBean, while the costScore lists return pages of CostCourseBean and CostGiftBean,
     * so each list screen needs its matching bean.
     */
    @FormUrlEncoded
    @POST("score/v1.Api/courseList")
    Observable<ResponseBean<PageBean<CashCourseBean>>> getScoreCourseList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/costScoreCourseList")
    Observable<ResponseBean<PageBean<CostCourseBean>>> getCostCourseList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/costScoreToGift")
    Observable<ResponseBean<String>> costScoreToGift(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/giftList")
    Observable<ResponseBean<PageBean<CashGiftBean>>> getGiftList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("score/v1.Api/costScoreGiftList")
    Observable<ResponseBean<PageBean<CostGiftBean>>> getCostGiftList(@FieldMap HashMap<String, Object> params);

    /**
     * This path uses the v2 segment, while the other signin calls use v1. Each method carries its
     * own full path, so changing a module's version means editing every affected annotation.
     */
    @FormUrlEncoded
    @POST("signin/v2.api/daySignin")
    Observable<ResponseBean<PageBean<DaySigninBean>>> getDaySignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("signin/v1.api/clickSignin")
    Observable<ResponseBean<String>> clickSignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("signin/v1.api/mySignin")
    Observable<ResponseBean<MySigninBean>> getMySignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("signin/v1.api/continuitySignin")
    Observable<ResponseBean<ContinuitySigninBean>> getContinuitySignin(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseList")
    Observable<ResponseBean<PageBean<CourseBean>>> getCourseList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseDetails")
    Observable<ResponseBean<CourseDetailsBean>> getCourseDetails(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getMyCourseDetails")
    Observable<ResponseBean<MyCourseDetailsBean>> getMyCourseDetails(@FieldMap HashMap<String, Object> params);

    /**
     * The result comes back as a String, so the caller has to parse any yes-or-no answer itself.
     * The same holds for isHavePendingOrder.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/isSignedUp")
    Observable<ResponseBean<String>> isSignedUp(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getRoomReplay")
    Observable<ResponseBean<PageBean<RoomReplayBean>>> getRoomReplay(@FieldMap HashMap<String, Object> params);

    /**
     * Each Observable from Retrofit's RxJava adapter starts a fresh HTTP call for every
     * subscription, so subscribing twice to a progress update sends it twice.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/updateCourseProgress")
    Observable<ResponseBean<String>> updateCourseProgress(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notice/v1.Api/setRead")
    Observable<ResponseBean<String>> setNoticeRead(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notice/v1.api/popup")
    Observable<ResponseBean<NoticeInfoBean>> getPopupNotice(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("notice/v1.api/noticelist")
    Observable<ResponseBean<PageBean<NoticeInfoBean>>> getNoticeList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/getLectureList")
    Observable<ResponseBean<PageBean<LectureListInfoBean>>> getLectureList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/getLectureDetails")
    Observable<ResponseBean<LectureDetailsBean>> getLectureDetails(@FieldMap HashMap<String, Object> params);

    /**
     * Unlike most write calls here, creating an order returns a typed LectureCreateBean instead of
     * a String.
     */
    @FormUrlEncoded
    @POST("lecture/v1.Api/createOrder")
    Observable<ResponseBean<LectureCreateBean>> createLectureOrder(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/isHavePendingOrder")
    Observable<ResponseBean<String>> isHavePendingOrder(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("lecture/v1.Api/updateLectureProgress")
    Observable<ResponseBean<String>> updateLectureProgress(@FieldMap HashMap<String, Object> params);

    /**
     * setLectureSubscribe, like subscribeHomebus at the end, returns a bean rather than a String,
     * so the caller gets structured data back from the subscribe action.
     */
    @FormUrlEncoded
    @POST("lecture/v1.Api/setSubscribe")
    Observable<ResponseBean<SubscribeBean>> setLectureSubscribe(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("policy/v1.Api/policylist")
    Observable<ResponseBean<List<PolicyListBean>>> getPolicyList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("policy/v1.Api/getPolicyData")
    Observable<ResponseBean<PolicyDataBean>> getPolicyData(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/learnIndex")
    Observable<ResponseBean<LearnIndexBean>> getLearnIndex(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/learnList")
    Observable<ResponseBean<PageBean<LearnListInfoBean>>> getLearnList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/addLearn")
    Observable<ResponseBean<String>> addLearn(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/learnInfo")
    Observable<ResponseBean<LearnInfoBean>> getLearnInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/addComment")
    Observable<ResponseBean<String>> addLearnComment(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/learnComment")
    Observable<ResponseBean<LearnCommentBean>> learnComment(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("learn/v1.Api/likeRelation")
    Observable<ResponseBean<String>> likeRelation(@FieldMap HashMap<String, Object> params);

    /**
     * revokeLearn reuses LearnInfoBean, the same type that getLearnInfo returns, so one handler
     * can parse both responses.
     */
    @FormUrlEncoded
    @POST("learn/v1.Api/revokeLearn")
    Observable<ResponseBean<LearnInfoBean>> revokeLearn(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("room/v1.Api/getRoomList")
    Observable<ResponseBean<PageBean<RoomInfoBean>>> getRoomList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("consultation/v1.Api/detail")
    Observable<ResponseBean<HomeInfoDetailBean>> getConsultationDetail(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("chat/v1.Api/getHotChatList")
    Observable<ResponseBean<PageBean<QuestionAndAnswerBean>>> getHotChatList(@FieldMap HashMap<String, Object> params);

    /**
     * The bus endpoints mix versions: getList and getBusInfo use v2, while carousel, homebus,
     * details and subscribe use v1. getBusList returns a paged PageBean, while getHomeBusList
     * returns a plain List of the same BusBean type.
     */
    @FormUrlEncoded
    @POST("earlyhourbus/v2.api/getList")
    Observable<ResponseBean<PageBean<BusBean>>> getBusList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/carousel")
    Observable<ResponseBean<List<BannerBean>>> getBusCarousel(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/homebus")
    Observable<ResponseBean<List<BusBean>>> getHomeBusList(@FieldMap HashMap<String, Object> params);

    /**
     * There are two detail types: details gives BusNewDetailBean and getBusInfo gives
     * BusDetailBean. Code that switches from one call to the other must change its bean type as
     * well.
     */
    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/details")
    Observable<ResponseBean<BusNewDetailBean>> getBusDetails(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v2.api/getBusInfo")
    Observable<ResponseBean<BusDetailBean>> getBusInfo(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("earlyhourbus/v1.api/subscribe")
    Observable<ResponseBean<SubscribeHomebusBean>> subscribeHomebus(@FieldMap HashMap<String, Object> params);

}
