/*
 * Declares the employment endpoints, plus one user-profile call, as a Retrofit interface. Each
 * method sends a form-encoded POST and yields an RxJava Observable of the parsed ResponseBean.
 * Most methods take the framework's Params as their form-field map, while getUserInfo takes a
 * plain HashMap. Recruit and job-wanted listings come back as their own base beans, whereas
 * deliveries arrive paged in PageBean.
 */
package app.api.employment;

import com.callezo.framework.api.Params;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.GetDeliverBean;
import com.elvatro.user.app.bean.JobTypeBean;
import com.elvatro.user.app.bean.JobWantedBaseBean;
import com.elvatro.user.app.bean.JobWantedBean;
import com.elvatro.user.app.bean.RecruitBaseBean;
import com.elvatro.user.app.bean.RecruitBean;
import com.elvatro.user.app.bean.RecruitTagBean;
import com.elvatro.user.app.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmploymentApi {

    @FormUrlEncoded
    @POST("employment/v1.Api/recruit_tag")
    Observable<ResponseBean<List<RecruitTagBean>>> getRecruitTags(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/getHotKeywords")
    Observable<ResponseBean<List<String>>> getHotKeywords(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/getjobType")
    Observable<ResponseBean<List<JobTypeBean>>> getJobTypes(@FieldMap Params map);

    /**
     * Both this method and getMyRecruitList parse into RecruitBaseBean, so changing that bean's
     * shape affects the public and the personal recruit lists together.
     */
    @FormUrlEncoded
    @POST("employment/v1.Api/recruitList")
    Observable<ResponseBean<RecruitBaseBean>> getRecruitList(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/jobWantedList")
    Observable<ResponseBean<JobWantedBaseBean>> getJobWantedList(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/sendDeliver")
    Observable<ResponseBean<String>> sendDeliver(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/recruitDetail")
    Observable<ResponseBean<RecruitBean>> getRecruitDetail(@FieldMap Params map);

    /**
     * The raw ResponseBean declares no payload type for this result.
     */
    @FormUrlEncoded
    @POST("employment/v1.Api/cancelRecruit")
    Observable<ResponseBean> cancelRecruit(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/setRead")
    Observable<ResponseBean> setRead(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/getDeliverList")
    Observable<ResponseBean<PageBean<GetDeliverBean>>> getDeliverList(@FieldMap Params map);

    /**
     * This is the only call here outside the employment module and the only one taking a HashMap.
     * It parses into the app-level UserInfoBean, not the framework UserInfoBean used by RoomApi.
     */
    @FormUrlEncoded
    @POST("user/v1.Api/getUserInfo")
    Observable<ResponseBean<UserInfoBean>> getUserInfo(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("employment/v1.Api/addJobWantedInfo")
    Observable<ResponseBean> addJobWantedInfo(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/myJobWantedList")
    Observable<ResponseBean<JobWantedBaseBean>> getMyJobWantedList(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/jobWantedDetail")
    Observable<ResponseBean<JobWantedBean>> getJobWantedDetail(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/addRecruitInfo")
    Observable<ResponseBean> addRecruitInfo(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/myRecruitList")
    Observable<ResponseBean<RecruitBaseBean>> getMyRecruitList(@FieldMap Params map);

}
