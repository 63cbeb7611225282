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

import f.a.n;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the employment module. Most methods take the framework Params type as their
 * field map instead of a HashMap.
 */
public interface EmploymentApi {

    @FormUrlEncoded
    @POST("employment/v1.Api/recruit_tag")
    n<ResponseBean<List<RecruitTagBean>>> getRecruitTags(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/getHotKeywords")
    n<ResponseBean<List<String>>> getHotKeywords(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/getjobType")
    n<ResponseBean<List<JobTypeBean>>> getJobTypes(@FieldMap Params map);

    /**
     * The result comes wrapped in RecruitBaseBean rather than PageBean. The same holds for the
     * job-wanted lists below.
     */
    @FormUrlEncoded
    @POST("employment/v1.Api/recruitList")
    n<ResponseBean<RecruitBaseBean>> getRecruitList(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/jobWantedList")
    n<ResponseBean<JobWantedBaseBean>> getJobWantedList(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/sendDeliver")
    n<ResponseBean<String>> sendDeliver(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/recruitDetail")
    n<ResponseBean<RecruitBean>> getRecruitDetail(@FieldMap Params map);

    /**
     * The raw ResponseBean leaves the payload untyped, so only the status is meaningful. setRead,
     * addJobWantedInfo and addRecruitInfo behave the same way.
     */
    @FormUrlEncoded
    @POST("employment/v1.Api/cancelRecruit")
    n<ResponseBean> cancelRecruit(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/setRead")
    n<ResponseBean> setRead(@FieldMap Params map);

    /**
     * This is the only employment list here that is wrapped in PageBean.
     */
    @FormUrlEncoded
    @POST("employment/v1.Api/getDeliverList")
    n<ResponseBean<PageBean<GetDeliverBean>>> getDeliverList(@FieldMap Params map);

    /**
     * This takes a HashMap rather than Params and points at the user path. It returns the app's
     * own UserInfoBean, not the framework one used in RoomApi.
     */
    @FormUrlEncoded
    @POST("user/v1.Api/getUserInfo")
    n<ResponseBean<UserInfoBean>> getUserInfo(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("employment/v1.Api/addJobWantedInfo")
    n<ResponseBean> addJobWantedInfo(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/myJobWantedList")
    n<ResponseBean<JobWantedBaseBean>> getMyJobWantedList(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/jobWantedDetail")
    n<ResponseBean<JobWantedBean>> getJobWantedDetail(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/addRecruitInfo")
    n<ResponseBean> addRecruitInfo(@FieldMap Params map);

    @FormUrlEncoded
    @POST("employment/v1.Api/myRecruitList")
    n<ResponseBean<RecruitBaseBean>> getMyRecruitList(@FieldMap Params map);

}
