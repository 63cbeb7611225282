package app.api.education;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.ChoosingCourseesBean;
import com.elvatro.user.app.bean.EduArchivesBean;
import com.elvatro.user.app.bean.EduExamListBean;
import com.elvatro.user.app.bean.EduIndexBean;
import com.elvatro.user.app.bean.EduStudyBean;
import com.elvatro.user.app.bean.EduStudyCommetBean;
import com.elvatro.user.app.bean.EduStudyInfoBean;
import com.elvatro.user.app.bean.ExamBean;
import com.elvatro.user.app.bean.ExamResultBean;
import com.elvatro.user.app.bean.ToPayBean;

import f.a.n;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the re-education module. Every call is a form-encoded POST whose map
 * entries become the form fields. The endpoint paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates this interface.
 */
public interface EducationApi {

    /**
     * The map must not contain null values, because Retrofit rejects a null value in a field map.
     * Non-string values are sent through their toString form.
     */
    @FormUrlEncoded
    @POST("reeducation/v1.Api/index")
    n<ResponseBean<EduIndexBean>> getEducationIndex(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reeducation/v1.Api/choosingCourses")
    n<ResponseBean<ChoosingCourseesBean>> getChoosingCourses(@FieldMap HashMap<String, Object> map);

    /**
     * This returns a PageBean, unlike the detail calls, so paging keys have to be put into the map
     * by the caller.
     */
    @FormUrlEncoded
    @POST("reeducation/v1.Api/studyList")
    n<ResponseBean<PageBean<EduStudyBean>>> getStudyList(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reeducation/v1.Api/studyInfo")
    n<ResponseBean<EduStudyInfoBean>> getStudyInfo(@FieldMap HashMap<String, Object> map);

    /**
     * This is the only education endpoint on the v2 path. Moving it to v1 would reach a different
     * server route.
     */
    @FormUrlEncoded
    @POST("reeducation/v2.Api/archives")
    n<ResponseBean<EduArchivesBean>> getArchives(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reeducation/v1.Api/examinationList")
    n<ResponseBean<PageBean<EduExamListBean>>> getExaminationList(@FieldMap HashMap<String, Object> map);

    /**
     * The path is under order rather than reeducation, so it shares the order endpoints. toPay
     * below also lives there and returns a separate ToPayBean.
     */
    @FormUrlEncoded
    @POST("order/v1.Api/addOrderInfo")
    n<ResponseBean<OrderBean>> addOrderInfo(@FieldMap HashMap<String, Object> map);

    /**
     * The result is a bare list with no PageBean wrapper, so the whole question set arrives in one
     * response.
     */
    @FormUrlEncoded
    @POST("reeducation/v1.Api/examination")
    n<ResponseBean<List<ExamBean>>> getExamination(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reeducation/v1.Api/submitExamination")
    n<ResponseBean<ExamResultBean>> submitExamination(@FieldMap HashMap<String, Object> map);

    /**
     * The response is a raw ResponseBean with no type argument, so any data payload is left
     * untyped. Callers should only read the status.
     */
    @FormUrlEncoded
    @POST("reeducation/v1.Api/likeRelation")
    n<ResponseBean> likeRelation(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reeducation/v1.Api/addComment")
    n<ResponseBean> addComment(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("reeducation/v1.Api/addLearningRecords")
    n<ResponseBean<String>> addLearningRecords(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("order/v1.Api/toPay")
    n<ResponseBean<ToPayBean>> toPay(@FieldMap HashMap<String, Object> map);

    /**
     * The bean name is spelled EduStudyCommetBean, and it has to match that class exactly.
     */
    @FormUrlEncoded
    @POST("reeducation/v1.Api/studyInfoComment")
    n<ResponseBean<PageBean<EduStudyCommetBean>>> getStudyComments(@FieldMap HashMap<String, Object> map);
}
