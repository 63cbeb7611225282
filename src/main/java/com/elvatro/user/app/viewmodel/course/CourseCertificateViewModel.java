package com.elvatro.user.app.viewmodel.course;

import c.r.r;

import com.callezo.framework.api.Api;
import com.callezo.framework.api.Params;
import com.callezo.framework.base.PageBean;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;
import com.elvatro.user.app.viewmodel.consultation.ConsultationViewModel;

import app.network.course.CourseApi;

/**
 * Holds the certificate list for one course, and a detail field that nothing shown here sets.
 */
public class CourseCertificateViewModel extends ConsultationViewModel {
    public final r<PageBean<CourseOfflineDetailBean>> certificatePages = new r<>();
    public final r<CourseOfflineDetailBean> certificateDetail = new r<>();
    public CourseApi apiService2 = Api.getApiService(CourseApi.class);

    public void loadCertificates(String courseId) {
        Params params = Params.newParams();
        params.add("page", "1");
        // Integer.MAX_VALUE as the limit asks for every certificate on page 1, so no paging is
        // needed here.
        params.add("limit", Integer.MAX_VALUE);
        params.add("course_id", courseId);
        // Drops any entry left null, for example a null courseId, so no course_id key is sent.
        params.removeNullEntry();
        apiService2.getCertificates(params)
                .subscribe(new CertificatePageObserver(this));

    }


}
