/*
 * Retrofit interface for course catalogue, ordering, offline-course and certificate endpoints. All
 * are form-encoded POSTs whose fields come from the passed map, returning RxJava Observables of
 * ResponseBean. Categories come at two levels: getCourseCategories yields CourseClassTypeBean
 * items, and getCourseCategoriesByParent yields their nested Children type. Browsing endpoints
 * return PageBean pages, while tab-style and category endpoints return plain unpaged Lists.
 */
package app.network.course;

import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseClassTypeBean;
import com.elvatro.user.app.bean.CourseConfirmOrderBean;
import com.elvatro.user.app.bean.CourseOfflineBean;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.TabBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseApi {

    /**
     * Returns the whole category list at once, with no PageBean wrapper.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/getCourseCateList")
    Observable<ResponseBean<List<CourseClassTypeBean>>> getCourseCategories(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseCateListByPid")
    Observable<ResponseBean<List<CourseClassTypeBean.Children>>> getCourseCategoriesByParent(
            @FieldMap HashMap<String, Object> params);

    /**
     * Paged result, so paging parameters are sent among the form fields.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/getCourseList")
    Observable<ResponseBean<PageBean<CourseBean>>> getCourseList(
            @FieldMap HashMap<String, Object> params);

    /**
     * The answer arrives as a String payload, not a boolean, so callers must interpret its
     * contents.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/isHavePendingOrder")
    Observable<ResponseBean<String>> hasPendingOrder(
            @FieldMap HashMap<String, Object> params);

    /**
     * Confirm and create are separate endpoints with different result types,
     * CourseConfirmOrderBean and OrderBean.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/courseConfirmOrder")
    Observable<ResponseBean<CourseConfirmOrderBean>> confirmCourseOrder(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/createOrder")
    Observable<ResponseBean<OrderBean>> createOrder(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getMyStaffList")
    Observable<ResponseBean<PageBean<PersonBean>>> getMyStaffList(
            @FieldMap HashMap<String, Object> params);

    /**
     * Shares CourseOfflineDetailBean with getCourseDetailsOffline but posts to a different path.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/getMyCourseDetailsOffline")
    Observable<ResponseBean<CourseOfflineDetailBean>> getMyOfflineCourseDetails(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseFamilyList")
    Observable<ResponseBean<List<TabBean>>> getCourseFamilyList(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseDetailsOffline")
    Observable<ResponseBean<CourseOfflineDetailBean>> getCourseDetailsOffline(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseListOffline")
    Observable<ResponseBean<PageBean<CourseOfflineBean>>> getOfflineCourseList(
            @FieldMap HashMap<String, Object> params);

    /**
     * Certificates are paged and reuse CourseOfflineDetailBean as the item type.
     */
    @FormUrlEncoded
    @POST("course/v1.Api/getCertificate")
    Observable<ResponseBean<PageBean<CourseOfflineDetailBean>>> getCertificates(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("course/v1.Api/getCourseThemeList")
    Observable<ResponseBean<List<TabBean>>> getCourseThemeList(
            @FieldMap HashMap<String, Object> params);

    /**
     * Sits under the reuse path rather than course and returns a single GetOptionsBean.
     */
    @FormUrlEncoded
    @POST("reuse/v1.Api/getOptions")
    Observable<ResponseBean<GetOptionsBean>> getOptions(@FieldMap HashMap<String, Object> params);
}
