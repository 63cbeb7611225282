package app.shared.core.common.network.api;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseOfflineBean;
import com.elvatro.user.app.bean.GetStudyTimeBean;
import com.elvatro.user.app.bean.RoomInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the study tab. The method names are the ones StudyViewModel calls.
 */
public interface StudyApiService {

    /**
     * 推荐课程
     */
    @FormUrlEncoded
    @POST("study/v1.Api/getRecommendedCourses")
    Observable<ResponseBean<PageBean<CourseBean>>> a(@FieldMap HashMap<String, Object> map);

    /**
     * 学习时长统计
     */
    @FormUrlEncoded
    @POST("study/v1.Api/getStudyTime")
    Observable<ResponseBean<GetStudyTimeBean>> b(@FieldMap HashMap<String, Object> map);

    /**
     * 我的课程
     */
    @FormUrlEncoded
    @POST("study/v1.Api/getCourses")
    Observable<ResponseBean<PageBean<CourseBean>>> c(@FieldMap HashMap<String, Object> map);

    /**
     * 课程排行
     */
    @FormUrlEncoded
    @POST("study/v1.Api/getRankedCourses")
    Observable<ResponseBean<PageBean<CourseBean>>> d(@FieldMap HashMap<String, Object> map);

    /**
     * 我的直播课
     */
    @FormUrlEncoded
    @POST("study/v1.Api/getRooms")
    Observable<ResponseBean<PageBean<RoomInfoBean>>> e(@FieldMap HashMap<String, Object> map);

    /**
     * 我的线下课
     */
    @FormUrlEncoded
    @POST("study/v1.Api/getOfflineCourses")
    Observable<ResponseBean<PageBean<CourseOfflineBean>>> f(@FieldMap HashMap<String, Object> map);
}
