/*
 * Holds the LiveData for the study screen and starts the loads that fill it. Each load method
 * builds a Params map, passes it to one method of the shared apiService, and subscribes a matching
 * observer bound to this instance. That observer writes its result into a single field: courses,
 * offlineCourses, recommendedCourses, rooms, rankedCourses or studyTime. The UI observes these
 * fields and calls the load methods again for later pages.
 */
package com.elvatro.user.app.viewmodel.study;

import androidx.lifecycle.MutableLiveData;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.bean.CourseBean;
import com.elvatro.user.app.bean.CourseOfflineBean;
import com.elvatro.user.app.bean.GetStudyTimeBean;
import com.elvatro.user.app.bean.RoomInfoBean;

import app.shared.core.common.network.api.StudyApiService;
import app.ui.helper.AppConfig;

public class StudyViewModel extends BaseViewModel {
    public StudyApiService apiService;
    public final MutableLiveData<PageBean<CourseBean>> courses = new MutableLiveData<>();
    public final MutableLiveData<PageBean<CourseBean>> rankedCourses = new MutableLiveData<>();
    public final MutableLiveData<PageBean<CourseBean>> recommendedCourses = new MutableLiveData<>();
    public final MutableLiveData<PageBean<CourseOfflineBean>> offlineCourses = new MutableLiveData<>();
    public final MutableLiveData<GetStudyTimeBean> studyTime = new MutableLiveData<>();
    public final MutableLiveData<PageBean<RoomInfoBean>> rooms = new MutableLiveData<>();

    public StudyViewModel() {
        // The service is looked up once per view model, and every load method below goes through
        // it.
        apiService = Api.getApiService(StudyApiService.class);
    }

    public void loadCourses(String page) {
        Params params = Params.newParams();
        // The paged course loads send AppConfig.pageSize as the limit and the caller's page string
        // as given.
        params.add("limit", AppConfig.pageSize);
        params.add("page", page);
        params.removeNullEntry();
        apiService.c(params).subscribe(new FirstCourseObserver(this));
    }

    public void loadOfflineCourses(String page) {
        Params params = Params.newParams();
        params.add("limit", AppConfig.pageSize);
        params.add("page", page);
        params.removeNullEntry();
        apiService.f(params).subscribe(new OfflineCourseObserver(this));
    }

    public void loadRecommendedCourses(String page) {
        Params params = Params.newParams();
        params.add("limit", AppConfig.pageSize);
        params.add("page", page);
        params.removeNullEntry();
        apiService.a(params).subscribe(new ThirdCourseObserver(this));
    }

    public void loadRooms(int page) {
        Params params = Params.newParams();
        // Unlike the course loads, this one uses put, a fixed limit of "10" and an int page.
        params.put("limit", "10");
        params.put("page", page);
        params.removeNullEntry();
        apiService.e(params).subscribe(new RoomListObserver(this));
    }

    public void loadRankedCourses(String page) {
        Params params = Params.newParams();
        params.add("limit", AppConfig.pageSize);
        params.add("page", page);
        params.removeNullEntry();
        apiService.d(params).subscribe(new SecondCourseObserver(this));
    }

    public void loadStudyTime() {
        Params params = Params.newParams();
        // No keys are added, so an empty Params map is sent.
        params.removeNullEntry();
        apiService.b(params).subscribe(new StudyTimeObserver(this));
    }
}
