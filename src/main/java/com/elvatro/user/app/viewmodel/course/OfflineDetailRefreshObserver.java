/*
 * Publishes course details from the offline branch of CourseViewModel.loadOfflineDetail on the
 * same offlineDetail field as OfflineDetailObserver.
 */
package com.elvatro.user.app.viewmodel.course;

import com.callezo.framework.base.BaseViewModel;
import com.callezo.framework.base.ResponseBean;
import com.elvatro.user.app.bean.CourseOfflineDetailBean;

public class OfflineDetailRefreshObserver extends BaseViewModel.SimpleObserver<ResponseBean<CourseOfflineDetailBean>> {
    private final CourseViewModel viewModel;

    public OfflineDetailRefreshObserver(CourseViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseBean<CourseOfflineDetailBean> bean) {
        viewModel.offlineDetail.postValue(bean.getData());
    }

}
