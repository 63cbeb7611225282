package com.elvatro.user.app.viewmodel.course;

import android.text.TextUtils;

import c.r.r;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseClassTypeBean;
import com.elvatro.user.app.bean.CourseConfirmOrderBean;
import com.elvatro.user.app.bean.CourseOfflineBean;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;
import com.elvatro.user.app.bean.GetOptionsBean;
import com.elvatro.user.app.bean.OrderBean;
import com.elvatro.user.app.bean.PersonBean;
import com.elvatro.user.app.bean.TabBean;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;

import app.network.course.CourseApi;
import app.ui.helper.AppConfig;

import java.util.HashMap;
import java.util.List;

/**
 * Course screens: each load method sends one request and routes the result through its own
 * observer into the matching r field.
 */
public class CourseViewModel extends ConsultationViewModel {
    public final r<List<TabBean>> tabs = new r<>();
    public final r<List<CourseClassTypeBean>> classTypes = new r<>();
    public final r<List<CourseClassTypeBean.Children>> classTypeChildren = new r<>();
    public final r<List<PersonBean>> persons = new r<>();
    public final r<OrderBean> order = new r<>();//订单
    public final r<String> stringResult = new r<>();
    public final r<CourseConfirmOrderBean> confirmOrder = new r<>();//确认订单
    public final r<PageBean<CourseBean>> coursePages = new r<>();//在线课程
    public final r<PageBean<CourseOfflineBean>> offlineCoursePages = new r<>();//搜索课程
    public final r<CourseOfflineDetailBean> offlineDetail = new r<>();//课程详情
    public final r<GetOptionsBean> options = new r<>();

    public CourseApi apiService3 = Api.getApiService(CourseApi.class);

    public void loadExtendUsers(String extendType, String extendId) {
        Params params = Params.newParams();
        params.add("extend_type", extendType);
        params.add("extend_id", extendId);
        params.removeNullEntry();
        // The observer unwraps the page, so persons gets the inner list and not the PageBean.
        apiService3.getMyStaffList(params).subscribe(new PersonPageObserver(this));
    }

    public void loadOptions() {
        Params params = Params.newParams();
        // There are no entries, so removeNullEntry does nothing here; the request goes out with
        // empty params.
        params.removeNullEntry();
        apiService3.getOptions(params).subscribe(new OptionsObserver(this));
    }

    public void loadExtendToken(String extendId) {
        Params params = Params.newParams();
        params.add("extend_id", extendId);
        params.removeNullEntry();
        apiService3.hasPendingOrder(params).subscribe(new StringResultObserver(this));
    }

    public void loadConfirmOrder(int type, String extendId, String ids) {
        Params params = Params.newParams();
        params.add("extend_type", type);
        params.add("extend_id", extendId);
        // user_ids is left out when ids is null or "", so the server sees no key rather than an
        // empty value.
        if (!TextUtils.isEmpty(ids)) {
            params.add("user_ids", ids);
        }
        params.removeNullEntry();
        apiService3.confirmCourseOrder(params).subscribe(new ConfirmOrderObserver(this));
    }

    /**
     * The caller builds params; null entries are stripped here before they are sent.
     */
    public void submitOrder(Params params) {
        params.removeNullEntry();
        apiService3.createOrder(params).subscribe(new OrderSubmitObserver(this));
    }

    public void createOrder(int payId, String courseId, String uIds, String userName, String mobile, String company) {
        Params params = Params.newParams();
        // A payId of 0 means no pay_type is sent.
        if (payId != 0) {
            params.add("pay_type", payId);
        }
        params.add("extend_id", courseId);
        // uIds is added even when empty; only a null value is then dropped by removeNullEntry.
        params.add("user_ids", uIds);
        if (!TextUtils.isEmpty(userName)) {
            params.add("nick_name", userName);
        }
        if (!TextUtils.isEmpty(mobile)) {
            params.add("mobile", mobile);
        }
        if (!TextUtils.isEmpty(company)) {
            params.add("company", company);
        }
        params.removeNullEntry();
        // Same endpoint as submitOrder, but a different observer; both write to order.
        apiService3.createOrder(params).subscribe(new OrderCreateObserver(this));
    }

    public void loadClassTypes() {
        Params params = Params.newParams();
        // No removeNullEntry call, so this request is sent with the empty params as built.
        apiService3.getCourseCategories(params).subscribe(new ClassTypeListObserver(this));
    }

    public void loadClassTypeChildren(String type) {
        // A raw HashMap with put instead of add, and no null stripping, so a null type is sent as
        // a pid entry.
        HashMap params = Params.newParams();
        params.put("pid", type);
        apiService3.getCourseCategoriesByParent(params).subscribe(new ClassTypeChildrenObserver(this));
    }

    /**
     * online is a Boolean, and unboxing a null here throws NullPointerException.
     */
    public void loadOfflineDetail(Boolean online, String courseId) {
        Params params = Params.newParams();
        params.add("course_id", courseId);
        params.removeNullEntry();
        // Both branches fill offlineDetail, so observers can't tell which endpoint answered.
        if (online) {
            apiService3.getMyOfflineCourseDetails(params).subscribe(new OfflineDetailObserver(this));
        } else {
            apiService3.getCourseDetailsOffline(params).subscribe(new OfflineDetailRefreshObserver(this));
        }
    }

    public void loadTabs() {
        Params params = Params.newParams();
        apiService3.getCourseFamilyList(params).subscribe(new TabListObserver(this));
    }

    public void searchCourses(String courseType, String key, String classify, String site, String dateTime, String
            directStructure, String page, String city) {
        Params params = Params.newParams();
        params.add("industry_type", courseType);
        if (!TextUtils.isEmpty(key)) {
            params.add("keywords", key);
        }
        params.add("course_cate_id_one", classify);
        params.add("course_cate_id_second", site);
        params.add("course_family_id", dateTime);
        params.add("course_theme_id", directStructure);
        // The page size comes from AppConfig.pageSize; page is passed in by the caller as a
        // string.
        params.add("limit", AppConfig.pageSize);
        params.add("page", page);
        params.add("city_id", city);
        params.removeNullEntry();
        apiService3.getCourseList(params).subscribe(new CoursePageObserver(this));
    }

    public void searchOfflineCourses(String courseType, String key, String page, String City) {
        Params params = Params.newParams();
        params.add("industry_type", courseType);
        // Unlike searchCourses, keywords is added even when empty; only null is dropped.
        params.add("keywords", key);
        params.add("limit", AppConfig.pageSize);
        params.add("page", page);
        if (!TextUtils.isEmpty(City)) {
            params.add("city_id", City);
        }
        params.removeNullEntry();
        apiService3.getOfflineCourseList(params).subscribe(new OfflineCoursePageObserver(this));
    }

    public void loadIndustryTabs() {
        Params params = Params.newParams();
        // The error observer clears tabs, so a failed industry-tab load emits null.
        apiService3.getCourseThemeList(params).subscribe(new TabListErrorObserver(this));
    }

}
