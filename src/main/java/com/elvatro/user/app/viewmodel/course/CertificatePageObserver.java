/*
 * Publishes the certificate page fetched by CourseCertificateViewModel.loadCertificates on that
 * model's certificatePages LiveData. It does not override onError, so a failure leaves the last
 * posted page in place.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.PageBean;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;

public class CertificatePageObserver extends BaseViewModel.SimpleObserver<ResponseBean<PageBean<CourseOfflineDetailBean>>> {
    private final CourseCertificateViewModel viewModel;

    public CertificatePageObserver(CourseCertificateViewModel viewModel) {
        // SimpleObserver is an inner class of BaseViewModel, so this qualified super call binds
        // the observer to the given view model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<PageBean<CourseOfflineDetailBean>> bean) {
        viewModel.certificatePages.postValue(bean.getData());
    }

}
